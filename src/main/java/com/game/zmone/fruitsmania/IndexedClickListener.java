/*
 * On click, runs ClickListener's own handling, plays the menu sound when the soundValue setting is
 * on, and asks the LevelScreen to show the panel for the index fixed at construction.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;

class IndexedClickListener extends ClickListener {
    final LevelScreen screen;
    private final int index;

    IndexedClickListener(LevelScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        screen.game.playSound(GameSettings.isFlagSet("soundValue"),SoundEffect.menu);
        screen.showPanel(index);
    }

}

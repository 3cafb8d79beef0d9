/*
 * On click, runs ClickListener's handling and then shows the LevelScreen panel for its
 * defaultLevel. Unlike IndexedClickListener, it plays no sound.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenPanelClickListener extends ClickListener {
    final LevelScreen screen;

    OpenPanelClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Opens whatever defaultLevel holds at click time, not at construction.
        screen.showPanel(screen.defaultLevel);
    }
}

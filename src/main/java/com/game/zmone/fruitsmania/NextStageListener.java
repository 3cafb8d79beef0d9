/*
 * On click, empties the popup group and switches to the screen from openLevel(2, level + 1), which
 * is built for the level after the current one.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextStageListener extends ClickListener {
    final GameScreen screen;

    NextStageListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.popupGroup.clearChildren();
        screen.game.setScreen(screen.game.openLevel(2, screen.level + 1));
    }
}

/*
 * On touch-down, clears the popup group and reopens the current level: level 1 opens the tutorial
 * screen and any other level opens getGameScreen(level). Returning true claims the touch.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ReturnListener extends InputListener {
    final GameScreen screen;

    ReturnListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
        screen.popupGroup.getChildren().clear();
        if (screen.level != 1)
            screen.game.setScreen(screen.game.getGameScreen(screen.level));
        else
            screen.game.setScreen(screen.game.getTutorialScreen());
        return true;
    }
}

/*
 * On touch-down, switches to the screen from openLevel(5, level) for the current level; returning
 * true claims the touch for this listener.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class QuitListener extends InputListener {
    final GameScreen screen;

    QuitListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
        screen.game.setScreen(screen.game.openLevel(5, screen.level));
        return true;
    }
}

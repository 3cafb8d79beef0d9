/*
 * On touch-down, empties the popup group and sets the coin display to the stored coin reward.
 * Returning true claims the touch, so libGDX also sends this listener the touch-up.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class DialogButtonListener extends InputListener {
    final GameScreen screen;

    DialogButtonListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
        screen.popupGroup.clearChildren();
        screen.coinsDisplay.setValue(GameSettings.getCoinsReward());
        return true;
    }
}

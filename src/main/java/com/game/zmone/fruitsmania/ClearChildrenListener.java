/*
 * Click listener that closes whatever is in the popup group by removing all of its children, with
 * no sound and no state change.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearChildrenListener extends ClickListener {
    final GameScreen screen;

    ClearChildrenListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.popupGroup.clearChildren();
    }
}

/*
 * On click, removes every child from the LevelScreen's panel, emptying whatever it holds while the
 * panel itself stays where it is.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearChildrenClickListener extends ClickListener {
    final LevelScreen screen;

    ClearChildrenClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.panel.clearChildren();
    }
}

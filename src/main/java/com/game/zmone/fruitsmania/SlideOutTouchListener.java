/*
 * On touch down, plays the menu sound when the soundValue setting is on, slides the side panel to
 * (800, 0) over 0.4 seconds with a swing curve, and empties the dialog group.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.SoundEffect;

class SlideOutTouchListener extends InputListener {
    final GameMenu screen;

    SlideOutTouchListener(GameMenu screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        screen.sidePanel.addAction(Actions.moveTo(800F, 0.0F, 0.4F, Interpolation.swing));
        screen.dialogGroup.clearChildren();
        // Returning true claims the touch, so this listener also receives the later touchUp for
        // that pointer.
        return true;
    }

}

/*
 * Closes the pause menu that MenuButtonListener opens. A click plays the menu sound, restores the
 * Game state, enables controls again and removes the mask, the panel and the three buttons from
 * the popup group. When the pointer enters the button, it gets a pulse.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;

class ResumeListener extends ClickListener {
    final GameScreen screen;

    ResumeListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        screen.state = GameState.Game;
        screen.setControlsEnabled(true);
        // Only the five actors that MenuButtonListener added are removed, so any other children of
        // the popup group stay in place.
        screen.popupGroup.removeActor(screen.pauseMask);
        screen.popupGroup.removeActor(screen.pausePanel);
        screen.popupGroup.removeActor(screen.resumeButton);
        screen.popupGroup.removeActor(screen.homeButton);
        screen.popupGroup.removeActor(screen.helpButton);

    }

    @Override public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

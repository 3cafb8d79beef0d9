/*
 * Opens the pause menu. A click pauses the game and drops any selection and hint, then sets the
 * state to Acting with controls disabled, so board taps fall through. It then stacks the mask, the
 * panel and three buttons in the popup group. When the application object is an Android Activity,
 * a pause ad is requested. When the pointer enters the button, it gets a pulse.
 */
package com.game.zmone.fruitsmania;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;
import com.game.zmone.fruitsmania.muiad.AdManager;

class MenuButtonListener extends ClickListener {
    final GameScreen screen;

    MenuButtonListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        screen.pauseGame();
        screen.clearSelection();
        screen.resetHint();

        screen.state = GameState.Acting;
        screen.setControlsEnabled(false);

        // The mask is added first so it lies beneath the panel and buttons, which draw in the
        // order they are added.
        screen.popupGroup.addActor(screen.pauseMask);
        screen.popupGroup.addActor(screen.pausePanel);
        screen.popupGroup.addActor(screen.resumeButton);
        screen.popupGroup.addActor(screen.helpButton);
        screen.popupGroup.addActor(screen.homeButton);

        if (Gdx.app instanceof Activity)
            AdManager.showPauseAd((Activity) Gdx.app);
    }

    @Override public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

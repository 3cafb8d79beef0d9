/*
 * Listener for the help button. A click passes the soundValue flag to playSound with the menu
 * effect, then opens help through showHelp. When the pointer enters the button, the button gets a
 * pulse action.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;

class HelpButtonListener extends ClickListener {
    final GameScreen screen;

    HelpButtonListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        screen.showHelp();
    }

    @Override public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

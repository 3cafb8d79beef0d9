/*
 * On click, plays the menu sound, empties the popup group and switches to the screen returned by
 * openLevel(1, level) for the current level. When the pointer enters the button, it gets a pulse.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;

class MenuListener extends ClickListener {
    final GameScreen screen;

    MenuListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        screen.popupGroup.clearChildren();
        // openLevel gets 1 here, while NextStageListener passes 2 with level + 1 and QuitListener
        // passes 5.
        screen.game.setScreen(screen.game.openLevel(1, screen.level));
    }

    @Override public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

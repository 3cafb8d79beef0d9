/*
 * On click, plays the menu sound when the soundValue setting is on, fades the menu panel out over
 * 0.4 seconds, waits 0.1 seconds more and then runs SwitchScreenTask, which moves the game to the
 * level screen.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.zmone.fruitsmania.a.SoundEffect;

class FadeOutThenSwitchListener extends ClickListener {
    final GameMenu screen;

    FadeOutThenSwitchListener(GameMenu screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        this.screen.menuPanel.addAction(Actions.sequence(Actions.fadeOut(0.4F), Actions.delay(0.1F), Actions.run(new SwitchScreenTask(this))));
    }

    /**
     * enter and exit do nothing here, replacing ClickListener's own handling of the pointer
     * entering and leaving.
     */
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    }
}

/*
 * On click, fades the whole LevelScreen stage out over 0.4 seconds, and only after the fade runs
 * an OpenLevelTask that plays the menu sound and starts the level at the stored index. The task
 * receives this listener rather than the screen and reaches the screen through its screen field.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FadeOutThenOpenListener extends ClickListener {
    final LevelScreen screen;
    private final int index;

    FadeOutThenOpenListener(LevelScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Actions.sequence begins the run step only once the fade has completed.
        this.screen.stage.addAction(Actions.sequence(Actions.fadeOut(0.4F),
                Actions.run(new OpenLevelTask(this, index))));
    }

    /**
     * enter and exit simply defer to ClickListener's own handling.
     */
    @Override
    public void enter(InputEvent event, float x, float y, int pointer,
                      Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer,
                     Actor toActor) {
        super.exit(event, x, y, pointer, toActor);
    }
}

/*
 * A pointer entering a GameMenu button adds a ButtonActions.pulse action to the event target, and
 * a click asks the activity to hide ads.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PulseClickListener extends ClickListener {
    final GameMenu screen;

    PulseClickListener(GameMenu screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // getActivity is null when FruitGame was built without an activity, and the click then
        // does nothing.
        if (screen.game.getActivity() != null) {
            screen.game.getActivity().hideAds();
        }
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer,
                      Actor fromActor) {
        // Each enter adds another pulse action, even if an earlier one is still running.
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

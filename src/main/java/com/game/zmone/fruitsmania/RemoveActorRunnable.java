/*
 * Removes one image from the effect layer through the listener's screen; the Prop1 earth animation
 * runs it as its last step.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemoveActorRunnable implements Runnable {
    final CellTouchListener listener;
    private final ActorWidget image;

    RemoveActorRunnable(CellTouchListener listener, ActorWidget image) {
        this.listener = listener;
        this.image = image;
    }

    @Override
    public void run() {
        listener.screen.effectLayer.removeActor(image);
    }
}

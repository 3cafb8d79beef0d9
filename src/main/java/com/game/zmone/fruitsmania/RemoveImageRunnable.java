/*
 * Removes one image from the screen's effect layer, as RemoveActorRunnable does, but holds the
 * screen directly instead of a listener.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemoveImageRunnable implements Runnable {
    final GameScreen screen;
    private final ActorWidget image;

    RemoveImageRunnable(GameScreen screen, ActorWidget image) {
        this.screen = screen;
        this.image = image;
    }

    @Override
    public void run() {
        screen.effectLayer.removeActor(image);
    }
}

/*
 * Restores an actor to scale 1 and alpha 1 while keeping its current red, green and blue values.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class ResetActorTask implements Runnable {
    final LevelScreen screen;
    private final ActorWidget actor;

    ResetActorTask(LevelScreen screen, ActorWidget actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.setScale(1.0F, 1.0F);
        actor.setColor(actor.getColor().r, actor.getColor().g,
                actor.getColor().b, 1.0F);
    }
}

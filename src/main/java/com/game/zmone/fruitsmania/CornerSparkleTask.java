/*
 * Spawns four effects near the bottom-right corner of an actor, alternating between two offsets
 * and passing 0, 0.3, 0.5 and 0.7 as the third argument to spawnEffect.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class CornerSparkleTask implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget actor;

    CornerSparkleTask(TutorialScreen screen, ActorWidget actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        // For an actor at (100, 50) with width 200, the two points are (270, 80) and (260, 70),
        // and each is used twice.
        screen.spawnEffect(actor.getX() + actor.getWidth() - 30F,
                actor.getY() + 30F, 0);
        screen.spawnEffect(actor.getX() + actor.getWidth() - 40F,
                actor.getY() + 20F, 0.3F);
        screen.spawnEffect(actor.getX() + actor.getWidth() - 30F,
                actor.getY() + 30F, 0.5F);
        screen.spawnEffect(actor.getX() + actor.getWidth() - 40F,
                actor.getY() + 20F, 0.7F);
    }
}

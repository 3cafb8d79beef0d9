/*
 * Spawns four effects near the image's right edge, alternating between two offset points, with
 * delays of 0, 0.3, 0.5 and 0.7 passed to spawnEffect. Example: for an image at x=100 that is 135
 * wide, the points sit at x=205 and x=195.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class HintMoveRunnable implements Runnable {
    final CellTouchListener listener;
    private final ActorWidget image;

    HintMoveRunnable(CellTouchListener listener, ActorWidget image) {
        this.listener = listener;
        this.image = image;
    }

    @Override
    public void run() {
        listener.screen.spawnEffect(image.getX() + image.getWidth() - 30, image.getY() + 30, 0);
        listener.screen.spawnEffect(image.getX() + image.getWidth() - 40, image.getY() + 20, .3f);
        listener.screen.spawnEffect(image.getX() + image.getWidth() - 30, image.getY() + 30, .5f);
        listener.screen.spawnEffect(image.getX() + image.getWidth() - 40, image.getY() + 20, .7f);
    }
}

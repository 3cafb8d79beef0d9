/*
 * A Runnable whose run does nothing; it only keeps a LevelScreen reference.
 */
package com.game.zmone.fruitsmania;

class EmptyTask implements Runnable {
    final LevelScreen screen;

    EmptyTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
    }
}

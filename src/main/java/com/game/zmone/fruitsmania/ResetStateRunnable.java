/*
 * Returns the screen to the Game state and sets idleTime to zero, so idle time counts again from
 * the start.
 */
package com.game.zmone.fruitsmania;

class ResetStateRunnable implements Runnable {
    final GameScreen screen;

    ResetStateRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.state = GameState.Game;
        screen.idleTime = 0;
    }

}

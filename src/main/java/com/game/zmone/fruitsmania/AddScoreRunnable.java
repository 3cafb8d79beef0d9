/*
 * Runnable run as an action step that takes a finished cell off the fruit group, adds 1000 to the
 * screen score and redraws the score label with the new total.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

class AddScoreRunnable implements Runnable {
    private final FlipSprite cell;

    final GameScreen screen;

    AddScoreRunnable(GameScreen screen, FlipSprite cell) {
        this.screen = screen;
        this.cell = cell;
    }

    @Override
    public void run() {
        screen.fruitGroup.removeActor(cell);
        screen.score += 1000;
        screen.scoreLabel.setText(String.valueOf(screen.score));
    }
}

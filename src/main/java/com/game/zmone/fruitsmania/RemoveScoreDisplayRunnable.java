/*
 * A Runnable, ready for Actions.run, that detaches one ScoreDisplay from the GameScreen's effect
 * layer when it runs.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ScoreDisplay;

/**
 * Takes the score display off effectLayer; unlike RemoveAndFreeRunnable, nothing is returned to a
 * pool.
 */
class RemoveScoreDisplayRunnable implements Runnable {
	final GameScreen screen;

	private final ScoreDisplay item;
	RemoveScoreDisplayRunnable(GameScreen screen, ScoreDisplay item) {
		this.screen = screen;
		this.item = item;
	}

	@Override
	public void run() {
		screen.effectLayer.removeActor(item);
	}
}

/*
 * Takes a bonus actor out of fruitGroup, adds 1000 to the score and refreshes scoreLabel so the
 * shown score matches.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

class RemoveBonusActorRunnable implements Runnable {
	final GameScreen screen;

	private final FlipSprite actor;
	RemoveBonusActorRunnable(GameScreen screen, FlipSprite actor) {
		this.screen = screen;
		this.actor = actor;
	}

	@Override
	public void run() {
		screen.fruitGroup.removeActor(actor);
		screen.score += 1000;					
		screen.scoreLabel.setText(String.valueOf(screen.score));
	}
}

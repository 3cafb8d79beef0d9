package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

/**
 * Replaces a fruit with a newly spawned one that takes the removed actor's column and row.
 */
class RemoveAndSpawnTask implements Runnable {
	RemoveAndSpawnTask(GameScreen gameScreen, FlipSprite flipSprite) {
		this.screen = gameScreen;
		this.actor = flipSprite;
	}

	final GameScreen screen;

	private final FlipSprite actor;

	@Override
	public void run() {
		// The actor is removed from the group first; its column and row are still read
		// afterwards.
		screen.fruitGroup.removeActor(actor);
		screen.spawnFruit(actor.getColumn(), actor.getRow());
	}
}

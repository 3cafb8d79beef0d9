package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

/**
 * Replaces a fruit with a newly spawned one that takes the removed actor's level and count.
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
		// The actor is removed from the group first; its level and count are still read
		// afterwards.
		screen.fruitGroup.removeActor(actor);
		screen.spawnFruit(actor.getLevel(), actor.getCount());
	}
}

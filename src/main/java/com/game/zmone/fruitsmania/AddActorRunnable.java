package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.PooledRegion;

/**
 * Adds a pooled region to effectLayer as an action step; RemoveAndFreeRunnable undoes it.
 */
class AddActorRunnable implements Runnable {
	final GameScreen screen;

	private final PooledRegion item;
	AddActorRunnable(GameScreen screen, PooledRegion item) {
		this.screen = screen;
		this.item = item;
	}

	@Override
	public void run() {
		screen.effectLayer.addActor(item);
	}
}

/*
 * Takes a pooled region off effectLayer and returns it to the screen's regionPool, undoing
 * AddActorRunnable.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.PooledRegion;

class RemoveAndFreeRunnable implements Runnable {
	final GameScreen screen;

	private final PooledRegion item;
	RemoveAndFreeRunnable(GameScreen screen, PooledRegion item) {
		this.screen = screen;
		this.item = item;
	}

	@Override
	public void run() {
		// The region is detached before it is freed, so a region the pool hands out again is not
		// still on show.
		screen.effectLayer.removeActor(item);
        screen.regionPool.free(item);
	}
}

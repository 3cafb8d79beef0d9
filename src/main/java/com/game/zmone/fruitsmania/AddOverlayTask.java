/*
 * Runnable that adds one actor to the screen's effect layer when run, so an action sequence can
 * insert an overlay.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class AddOverlayTask implements Runnable {
	AddOverlayTask(GameScreen gameScreen, ActorWidget actorWidget) {
		this.screen = gameScreen;
		this.actor = actorWidget;
	}

	final GameScreen screen;

	private final ActorWidget actor;

	@Override
	public void run() {
		screen.effectLayer.addActor(actor);
	}
}

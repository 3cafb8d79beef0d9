/*
 * Runnable that removes one actor from the screen's effect layer, the reverse of AddOverlayTask.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemoveOverlayTask implements Runnable {
	RemoveOverlayTask(GameScreen gameScreen, ActorWidget actorWidget) {
		this.screen = gameScreen;
		this.actor = actorWidget;
	}

	final GameScreen screen;

	private final ActorWidget actor;

	@Override
	public void run() {
		screen.effectLayer.removeActor(actor);
	}
}

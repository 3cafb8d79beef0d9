/*
 * Runs when prop 4's animation ends: it removes the moving and growing actors from the effect
 * layer, then passes the screen's current score to finishProp for prop 4.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class Prop4FinishTask implements Runnable {
	Prop4FinishTask(Prop4Listener listener, ActorWidget fur, ActorWidget popFruit) {
		this.listener = listener;
		this.flyingActor = fur;
		this.scalingActor = popFruit;
	}

	final Prop4Listener listener;

	private final ActorWidget flyingActor;
	private final ActorWidget scalingActor;

	@Override
	public void run() {
		listener.screen.effectLayer.removeActor(flyingActor);

		listener.screen.effectLayer.removeActor(scalingActor);
		
		int score = listener.screen.getScore();
		listener.screen.finishProp(4, score);
	}
}

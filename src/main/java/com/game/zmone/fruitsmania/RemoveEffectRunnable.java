/*
 * Removes a finished popup effect from popupGroup; WinRunnable schedules it once its light effect
 * has scaled up.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemoveEffectRunnable implements Runnable {
	final WinRunnable owner;

	private final ActorWidget effect;
	RemoveEffectRunnable(WinRunnable owner, ActorWidget effect) {
		this.owner = owner;
		this.effect = effect;
	}

	@Override
	public void run() {
		owner.screen.popupGroup.removeActor(effect);
	}
}

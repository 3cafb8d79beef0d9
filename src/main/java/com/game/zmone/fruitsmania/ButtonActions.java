/*
 * Builds scene2d scale actions for button feedback: a one-shot pulse, squash and jiggle, and an
 * endlessly repeating wobble. Each call returns a new Action, so one actor's action never shares
 * state with another's.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ButtonActions {

	static int[][] positions = { { 390, 565 }, { 386, 531 }, { 361, 508 },
			{ 317, 481 }, { 281, 483 }, { 252, 500 }, { 229, 525 },
			{ 225, 558 }, { 227, 587 } };

	/**
	 * Grows to 110% and returns to normal size over 0.16 s in total.
	 */
	public static final Action pulse() {
		return Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.08f),
				Actions.scaleTo(1.0f, 1.0f, 0.08f));
	}

	/**
	 * A count of -1 repeats forever: each loop squashes, stretches and restores over 0.3 s, then
	 * waits 0.5 s.
	 */
	public static final Action repeatingWobble() {
		return Actions
				.repeat(
						-1,
						Actions.sequence(Actions.sequence(Actions.scaleTo(
								1.0f, 0.85f, 0.1f), Actions.scaleTo(0.85f,
								1.15f, 0.1f),
								Actions.scaleTo(1.f, 1.f, 0.1f),
								Actions.delay(0.5f))));
	}

	/**
	 * The wobble's squash, stretch and restore with a slower 0.2 s squash, run once; the prop
	 * listeners wrap it in repeat(-1, ...) to loop it.
	 */
	public static final Action squash() {
		return Actions.sequence(Actions.sequence(Actions.scaleTo(1.0f, 0.85f,
				0.2f), Actions.scaleTo(0.85f, 1.15f, 0.1f), Actions.scaleTo(
				1.f, 1.f, 0.1f), Actions.delay(0.1f)));
	}

	/**
	 * Lasts 0.05 s and leaves the actor at 0.9 x 1.1 scale.
	 */
	public static final Action jiggle() {
		return Actions.sequence(Actions.sequence(Actions.scaleTo(1.1f, 0.85f,
				0.02f), Actions.scaleTo(0.9f, 1.1f, 0.03f)));
	}
}

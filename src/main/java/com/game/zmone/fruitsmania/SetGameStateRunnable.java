/*
 * Switches the screen's state to GameState.Game when run.
 */
package com.game.zmone.fruitsmania;

class SetGameStateRunnable implements Runnable {
	final GameScreen screen;

	SetGameStateRunnable(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.state = GameState.Game;
	}
}

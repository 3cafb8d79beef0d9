package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

/**
 * Detaches the fruit, then reports its column and row to the screen.
 */
class FruitRemoveRunnable implements Runnable {
	final GameScreen screen;

	private final FlipSprite fruit;
	FruitRemoveRunnable(GameScreen screen, FlipSprite fruit) {
		this.screen = screen;
		this.fruit = fruit;
	}

	@Override
	public void run() {
		screen.fruitGroup.removeActor(fruit);
	    screen.onFruitRemoved(fruit.getColumn(), fruit.getRow());
	}
}

package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

/**
 * Removes the popped fruit from fruitGroup and passes its column and row to onFruitRemoved.
 */
class FruitPopRunnable implements Runnable {
	final GameScreen screen;

	private final FlipSprite fruit;
	FruitPopRunnable(GameScreen screen, FlipSprite fruit) {
		this.screen = screen;
		this.fruit = fruit;
	}

	@Override
	public void run() {
		screen.fruitGroup.removeActor(fruit);
		screen.onFruitRemoved(fruit.getColumn(), fruit.getRow());	
	}
}

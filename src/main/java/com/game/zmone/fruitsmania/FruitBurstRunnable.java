package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

/**
 * Once the burst ends, the fruit leaves fruitGroup and the screen is told its column and row.
 */
class FruitBurstRunnable implements Runnable {
	final GameScreen screen;

	private final FlipSprite fruit;
	FruitBurstRunnable(GameScreen screen, FlipSprite fruit) {
		this.screen = screen;
		this.fruit = fruit;
	}

	@Override
	public void run() {
		screen.fruitGroup.removeActor(fruit);
		screen.onFruitRemoved(fruit.getColumn(),fruit.getRow());					
	} 
}

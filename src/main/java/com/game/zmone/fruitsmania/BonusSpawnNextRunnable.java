/*
 * Second step of the level-clear popup: it swaps the success background for a spinning next button
 * and tells the screen the level is cleared. It reaches the screen through the BonusSpawnRunnable
 * that scheduled it. It hands itself to NextLevelClickListener so the click can reach the same
 * screen.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;

class BonusSpawnNextRunnable implements Runnable {
	final BonusSpawnRunnable spawner;

	private final ActorWidget effect;
	BonusSpawnNextRunnable(BonusSpawnRunnable spawner, ActorWidget effect) {
		this.spawner = spawner;
		this.effect = effect;
	}

	@Override
	public void run() {
		spawner.screen.popupGroup.removeActor(effect);
		ActorWidget eff = new ActorWidget(new TextureDrawable(spawner.screen.textures.nextButton));
    	// Putting the origin at the centre makes the rotation turn the button about its middle.
    	eff.setOrigin(eff.getWidth()/2, eff.getHeight()/2);
    	// Centres the button on the point (240, 400), whatever the size of its texture.
    	eff.setPosition(240-eff.getWidth()/2, 400-eff.getHeight()/2);
    	eff.addAction(Actions.repeat(10, Actions.rotateTo(360*10, 50)));
    	eff.addListener(new NextLevelClickListener(this));
    	spawner.screen.popupGroup.addActor(eff);
    	
    	spawner.screen.onLevelCleared();
	}
}

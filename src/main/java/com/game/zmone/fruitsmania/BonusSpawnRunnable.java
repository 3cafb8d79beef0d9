/*
 * First step of the level-clear popup: it replaces the given effect with the success background
 * and, half a second later, runs BonusSpawnNextRunnable to move on to the next button.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;

class BonusSpawnRunnable implements Runnable {
	final GameScreen screen;

	private final ActorWidget effect;
	BonusSpawnRunnable(GameScreen screen, ActorWidget effect) {
		this.screen = screen;
		this.effect = effect;
	}

	@Override
	public void run() {
		screen.popupGroup.removeActor(effect);
		ActorWidget eff = new ActorWidget(new TextureDrawable(screen.textures.successBg));
		eff.setPosition(240 - 130, 660 - 440);
        
		screen.popupGroup.addActor(eff);
        // The background is passed to the next runnable so that runnable can remove it before
        // adding the button.
        eff.addAction(Actions.sequence(
        		Actions.delay(0.5f),
        		Actions.run(new BonusSpawnNextRunnable(this, eff))));
	} 
}

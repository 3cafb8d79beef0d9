/*
 * Handles a click on the next button: it empties popupGroup and switches the game to the screen
 * that openLevel returns for the level after the current one.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextLevelClickListener extends ClickListener {
	final BonusSpawnNextRunnable owner;

	NextLevelClickListener(BonusSpawnNextRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.spawner.screen.popupGroup.clearChildren();
		owner.spawner.screen.popupGroup.getChildren().clear();
	    owner.spawner.screen.game.setScreen(owner.spawner.screen.game.openLevel(2, owner.spawner.screen.level+1));
	}
}

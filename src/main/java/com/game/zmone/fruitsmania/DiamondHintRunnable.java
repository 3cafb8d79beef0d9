/*
 * Shows the diamond hint: the shared hintBackground, then labels stacked 40 units apart at x 50,
 * starting at y 600.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

class DiamondHintRunnable implements Runnable {
	final GameScreen screen;

	DiamondHintRunnable(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// The background is added first so the labels added after it draw on top of it.
		screen.popupGroup.addActor(screen.hintBackground);
		Label lb = new Label
		("Get 1000 scores by ", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 600);
		screen.popupGroup.addActor(lb);
		
		lb = new Label
		("making diamond onto the ground", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 560);
		screen.popupGroup.addActor(lb);
		
		lb = new Label
		("", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 520);
		screen.popupGroup.addActor(lb);
	}
}

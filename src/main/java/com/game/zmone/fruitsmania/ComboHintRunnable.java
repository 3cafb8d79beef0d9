/*
 * Shows the combo hint: the shared hintBackground, then three white text lines at x 50 and y 600,
 * 560 and 520, 40 units apart.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

class ComboHintRunnable implements Runnable {
	final GameScreen screen;

	ComboHintRunnable(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// The background is added first so the labels added after it draw on top of it.
		screen.popupGroup.addActor(screen.hintBackground);
		Label lb = new Label
		("Double scores by 'combo' --", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 600);
		screen.popupGroup.addActor(lb);
		
		lb = new Label
		("(making matches of 4 or above ", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 560);
		screen.popupGroup.addActor(lb);
		
		lb = new Label
		("consecutively)", new LabelStyle(screen.font, Color.WHITE));
		lb.setPosition(50, 520);
		screen.popupGroup.addActor(lb);
	}
}

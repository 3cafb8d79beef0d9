/*
 * Click listener for a toggle image that adds the image's action when a touch is released over it.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleClickListener extends ClickListener {
	final ToggleImage owner;
	ToggleClickListener(ToggleImage o) {
		owner = o;
	}

	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// A release outside the image is ignored, so dragging off before lifting cancels the
		// toggle.
		if (owner.hit(x, y, true) == null)
			return;
		// With no action set, the release does nothing.
		if (owner.action != null)
			owner.addAction(owner.action);
   }
};

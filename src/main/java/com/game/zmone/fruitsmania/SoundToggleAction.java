/*
 * Action that flips its toggle image and saves the new state under the soundValue flag, ending
 * after one step.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.game.zmone.fruitsmania.a.ToggleImage;

class SoundToggleAction extends Action {
	final GameMenu menu;
	SoundToggleAction(GameMenu m, ToggleImage t) {
		menu = m;
		toggle = t;
	}
	private final ToggleImage toggle;
	
	public boolean act (float delta) {
		toggle.setOn(!toggle.on);
		GameSettings.setFlag("soundValue", toggle.on);
		return true;
	}
};

/*
 * Action that flips its toggle image, switches game music to the new state and saves that state
 * under the musicValue flag.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.game.zmone.fruitsmania.a.ToggleImage;

class MusicToggleAction extends Action {
	final GameMenu menu;
	MusicToggleAction(GameMenu m, ToggleImage t) {
		menu = m;
		toggle = t;
	}
	private final ToggleImage toggle;
	
	public boolean act (float delta) {
		toggle.setOn(!toggle.on);
	    menu.game.toggleMusic(toggle.on);
		GameSettings.setFlag("musicValue", toggle.on);
		// Returning true ends the action after this single step.
		return true;
	}
};

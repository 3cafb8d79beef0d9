/*
 * Listener for a menu actor that asks the game's activity to show ads on each click.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuClickListener extends ClickListener {
	final GameMenu menu;
	MenuClickListener(GameMenu menu) {
		this.menu = menu;
	}

	public void clicked (InputEvent event, float x, float y) {
		if (menu.game.getActivity() != null) {
			// Does nothing when the game has no activity, as PulseClickListener does.
			menu.game.getActivity().showAds();
		}
	}
	/**
	 * Overridden with an empty body, so entering the actor runs none of ClickListener's own enter
	 * handling.
	 */
	public void enter (InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}
};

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
		if (menu.game.getMenuHandler() != null) {
			// Does nothing when no menu handler is set, so clicks are safe before one is assigned.
			menu.game.getMenuHandler().onMenuClicked();
		}
	}
	public void enter (InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}
};

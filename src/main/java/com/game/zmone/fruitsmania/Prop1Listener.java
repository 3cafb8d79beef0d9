/*
 * Touch handler for the first prop button. If stock remains, a tap during play, a selection or
 * another prop makes prop 1 the active prop, and a tap while prop 1 is active switches back to
 * play.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class Prop1Listener extends InputListener {
	Prop1Listener(GameScreen gameScreen) {
		super();
		this.screen = gameScreen;
	}

	final GameScreen screen;
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		int prop1Num = GameSettings.getProp1Num();
		
		// Returning true marks the touch handled even when nothing changes.
		if (prop1Num <= 0) return true;
		if (screen.state == GameState.Game || screen.state == GameState.Select ||  screen.state == GameState.Prop2 || 
				screen.state == GameState.Prop3 ||  screen.state == GameState.Prop4) {
			screen.setPropMode(true);
			screen.state = GameState.Prop1;
			
			// Only the chosen button loops the squash. The other three are reset so that a single
			// prop button animates at a time.
			screen.prop1Button.addAction(Actions
									.repeat(-1, ButtonActions.squash()));
			
			screen.resetPropButton(screen.prop2Button);
			screen.resetPropButton(screen.prop3Button);
			screen.resetPropButton(screen.prop4Button);
			screen.updatePropButtons();
			
			screen.clearSelection();
		} else if (screen.state == GameState.Prop1) {
			// a second tap cancels the selected prop
			screen.setPropMode(false);
			
			screen.state = GameState.Game;
			
			// Stops this button's looping squash.
			screen.resetPropButton(screen.prop1Button);
		}
		
		return true;
	}
}

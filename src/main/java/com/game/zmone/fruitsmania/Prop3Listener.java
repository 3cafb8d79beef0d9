/*
 * Touch handler for the third prop button. If stock remains, a tap during play, a selection or
 * another prop makes prop 3 the active prop, and a tap while prop 3 is active returns to play.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class Prop3Listener extends InputListener {
	Prop3Listener(GameScreen gameScreen) {
		super();
		this.screen = gameScreen;
	}

	final GameScreen screen;
	
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		int prop3Num = GameSettings.getProp3Num();
		
		// Returning true consumes the tap even when no stock is left.
		if (prop3Num <= 0) return true;
		
		if (screen.state == GameState.Game
				|| screen.state == GameState.Select  || screen.state == GameState.Prop1 || screen.state == GameState.Prop2 ||  screen.state == GameState.Prop4) {
			screen.setPropMode(true);
			screen.state = GameState.Prop3;
			screen.resetPropButton(screen.prop1Button);
			
			screen.resetPropButton(screen.prop2Button);

			// Only this button loops the squash; the reset calls stop the other prop buttons'
			// animations.
			screen.prop3Button.addAction(Actions
									.repeat(-1, ButtonActions.squash()));

			screen.resetPropButton(screen.prop4Button);
			
			
			screen.updatePropButtons();

            screen.clearSelection();
			
		}
		else if (screen.state == GameState.Prop3) {
			screen.setPropMode(false);
			screen.state = GameState.Game;
			
			// Stops this button's looping squash.
			screen.resetPropButton(screen.prop3Button);
		}
		
		return true;
	}
}

/*
 * Applies the exchange dialog's purchase when its buy button is clicked: it reads the screen's
 * four selectors and coinsText, writes the results to GameSettings, then refreshes the screen's
 * counters from GameSettings. Pointer entry pulses the button.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Commits the four prop selector amounts and the typed coin value into GameSettings, refreshes
 * every counter from the saved values, then closes the popup.
 */
class BuyClickListener extends ClickListener {
	/**
	 * Screen whose selectors, coinsText, counters and popupGroup this listener reads and updates.
	 */
	final GameScreen screen;

	BuyClickListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Each count is the stored count plus the selector amount, e.g. 3 stored plus 2 selected
		// saves 5.
		GameSettings.setProp1Num(Integer.valueOf(GameSettings.getProp1Num().intValue()+screen.prop1Selector.getValue()));
        GameSettings.setProp2Num(Integer.valueOf(GameSettings.getProp2Num().intValue()+screen.prop2Selector.getValue()));
        GameSettings.setProp3Num(Integer.valueOf(GameSettings.getProp3Num().intValue()+screen.prop3Selector.getValue()));
        GameSettings.setProp4Num(Integer.valueOf(GameSettings.getProp4Num().intValue()+screen.prop4Selector.getValue()));
        
        // coinsText must hold a plain integer; otherwise parseInt throws after the prop counts are
        // already saved.
        GameSettings.setCoinsReward(Integer.parseInt(screen.coinsText.getText().toString()));
        
        // Counters are set only after every write, so they show the stored totals rather than the
        // selector amounts.
        screen.prop1Counter.setValue(GameSettings.getProp1Num());
        screen.prop2Counter.setValue(GameSettings.getProp2Num());
        screen.prop3Counter.setValue(GameSettings.getProp3Num());
        screen.prop4Counter.setValue(GameSettings.getProp4Num());
        screen.coinsDisplay.setValue(GameSettings.getCoinsReward());
        
        // Emptying popupGroup removes both the dark background and the dialog. The selectors keep
        // their amounts until the shop button sets them back to 0.
        screen.popupGroup.clearChildren();
	}
	
	@Override
	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		event.getTarget().addAction(ButtonActions.pulse());
	}

}

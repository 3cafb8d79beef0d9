/*
 * Plus or minus control for a quantity counter. Each tap adds step to the counter and charges
 * unitPrice times step against the coin label, whose text holds the balance.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.zmone.fruitsmania.a.FontValueActor;

class QuantityClickListener extends InputListener {
	QuantityClickListener(GameScreen gameScreen, int step,
			FontValueActor wallet, Label coinsLabel, int unitPrice) {
		super();
		this.screen = gameScreen;
		this.step = step;
		this.wallet = wallet;
		this.label = coinsLabel;
		this.unitPrice = unitPrice;
	}

	final GameScreen screen;

	private final int step;
	private final FontValueActor wallet;
	private final Label label;
	private final int unitPrice;
	


	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Blocks increases once the counter is 99 or more and decreases once it is 0 or less.
		if ((step > 0 && wallet.getValue() >= 99)
				|| (step < 0 && wallet.getValue() <= 0))
			return true;
		
		// The label text is the coin balance, so non-numeric text throws NumberFormatException.
		int coins = Integer
				.parseInt(label.getText().toString());
		if (step > 0 && coins < unitPrice) return true;
		
		wallet.setValue(wallet.getValue() + step);
		// A negative step refunds coins. For example, step -1 with unitPrice 50 and a balance of
		// 100 sets the label to 150.
		label.setText("" + (coins - unitPrice * step));
		label.setPosition(220, 585);

		return true;
	}
}

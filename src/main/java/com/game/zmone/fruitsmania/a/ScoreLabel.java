package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class ScoreLabel extends Label {
	
	float anchorX = 0;
	public ScoreLabel(CharSequence text, LabelStyle labelStyle) {
		super(text, labelStyle);
	}

	public void setValue(int val) {
		this.setText(String.valueOf(val));
	}
	
	/**
	 * x is kept as the centre anchor for later text changes.
	 */
	public void setPosition(float x, float y) {
		anchorX = x;
		super.setPosition(x, y);
	}
	
	public void setText(CharSequence text) {
		super.setText(text);
		// Recentres on anchorX after every text change, since the preferred width follows the
		// text.
		setX(anchorX - getPrefWidth()/2);
	}
}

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
	 * x is the centre anchor: the label is centred on it now and after every text change.
	 */
	public void setPosition(float x, float y) {
		anchorX = x;
		super.setPosition(x - getPrefWidth()/2, y);
	}
	
	public void setText(CharSequence text) {
		super.setText(text);
		// Recentres on anchorX after every text change, since the preferred width follows the
		// text.
		setX(anchorX - getPrefWidth()/2);
	}
}

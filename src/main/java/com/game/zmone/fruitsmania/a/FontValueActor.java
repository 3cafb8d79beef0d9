/*
 * Actor that prints an integer with a bitmap font at its position, after tinting the batch white
 * at the parent's alpha.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FontValueActor extends Actor {
	BitmapFont font;
	int value;
	
	public FontValueActor(BitmapFont font) {
	  this.font = font;
	  value = 0;
	}
	
	public int getValue() {
		return value;
	}

	public void setValue(int val) {
		value = val;
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		// The value is turned into text on each draw, so a new value shows on the next frame.
		font.draw(batch, String.valueOf(value), getX(), getY());
	}
}

/*
 * Actor that draws a non-negative integer as a row of digit images centred horizontally on its x
 * position. Each decimal digit selects its image by value from the digits list, and each image is
 * drawn at the set digit width and the actor's height.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public class DigitRow extends Actor {
	int digitCount;
	int value;

	List<TextureRegion> digits;
	int digitWidth;
	
	public DigitRow(List<TextureRegion> digits) {
		this.digits = digits;
		value = 0;
	}
	
	/**
	 * Returns the decimal digit at pos counting from the left, so digitAt(307, 1) gives 0.
	 */
	int digitAt(int i, int pos) {
		String s = String.valueOf(i);
		char ch = s.charAt(pos);
		return Integer.parseInt(String.valueOf(ch));
	}
	
	public void setDigitWidth(int width) {
		digitWidth = width;
	}
	
	/**
	 * A negative value is ignored and the previous value stays.
	 */
	public void setValue(int val) {
		if (val >= 0)
			value = val;
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		int digit;
		
		// count the digits of the value
		digitCount = 1;
		int copy = value;
		while (copy > 9) {
			copy /= 10;
			digitCount += 1;
		}
		
		batch.setColor(1, 1, 1, parentAlpha);
		float totalWidth = digitWidth * digitCount;	
		for (int i = 0; i < digitCount; i++) {
			digit = digitAt(value, i);
			TextureRegion reg = digits.get(digit);
		    // For value 42 and width 20, totalWidth is 40, so the first digit starts 20 left of x.
		    float x = getX() - totalWidth/2;
			batch.draw(reg, x + digitWidth*i, getY(), getOriginX(), getOriginY(),
		    		digitWidth, getHeight(),
					getScaleX(), getScaleY(), getRotation());
		}
	
	}
};

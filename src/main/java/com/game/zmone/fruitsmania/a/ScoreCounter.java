/*
 * Font actor that counts from start to end in ten steps, one every 0.2 seconds after setStart,
 * reaching end after two seconds.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScoreCounter extends FontValueActor {
	int start;
	int end;
	final int steps = 10;
	final float stepDuration = 0.2f;
	float elapsed = 0;
	
	public ScoreCounter(BitmapFont font) {
		super(font);
	}
	
	/**
	 * elapsed restarts even when a negative value is ignored.
	 */
	public void setStart(int val) {
		elapsed = 0;
		if (val >= 0)
			start = val;
	}
	
	public void setEnd(int val) {
		end = val;
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		float delta = Gdx.graphics.getDeltaTime();
		elapsed += delta;
		// Takes the highest step passed, so start 0, end 50 at 0.45 s gives step 2 and value 10;
		// before 0.2 s the value is left unchanged.
		for (int i = steps; i > 0; i--) {
			if (elapsed > stepDuration * i) {
				value = i * (end-start)/steps + start;
				break;
			}
		}
		super.draw(batch, parentAlpha);
	}
}

/*
 * Actor that draws a prefix image followed by a score of one or two decimal digits, placing each
 * image left to right from the actor's position at its own region size. The digits list is indexed
 * by digit value.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public class ScoreDisplay extends Actor {
	int score;
	TextureRegion prefix;
	List<TextureRegion> digits;
	public ScoreDisplay(TextureRegion p, List<TextureRegion> d) {
		prefix = p;
		digits = d;
	}
	
	public void setScore(int val) {
		score = val;
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		int d1, d2;
		batch.setColor(1, 1, 1, parentAlpha);
		// The prefix uses its region size, not the actor's size, so setSize has no effect on it.
		batch.draw(prefix, getX(), getY(), getOriginX(), getOriginY(), prefix.getRegionWidth(), prefix.getRegionHeight(),
				getScaleX(), getScaleY(), getRotation());
		float d1x, d2x;
		// Splits the score into tens d2 and ones d1, so 47 gives d2 4 and d1 7, and a score below
		// 10 has tens 0.
		if (score >= 10) {
			d2 = score / 10;
			d1 = score - d2 * 10;
		} else {
			d1 = score;
			d2 = 0;
		}
	
	    d1x = getX() + prefix.getRegionWidth();
	    // A zero tens digit is skipped, so 7 draws as one digit right after the prefix, not as 07.
	    if (d2 > 0) {
	    	batch.draw(digits.get(d2), d1x, getY(), getOriginX(), getOriginY(),
		    		digits.get(d2).getRegionWidth(), digits.get(d2).getRegionHeight(),
					getScaleX(), getScaleY(), getRotation());
		    
		    // The ones digit starts after the tens image's own width, so digits of different
		    // widths sit without gaps.
		    d2x = d1x + digits.get(d2).getRegionWidth();
		    batch.draw(digits.get(d1), d2x, getY(), getOriginX(), getOriginY(),
		    		digits.get(d1).getRegionWidth(), digits.get(d1).getRegionHeight(),
					getScaleX(), getScaleY(), getRotation());
	    } else {
		    batch.draw(digits.get(d1), d1x, getY(), getOriginX(), getOriginY(),
		    		digits.get(d1).getRegionWidth(), digits.get(d1).getRegionHeight(),
					getScaleX(), getScaleY(), getRotation());
	    }

	}
};

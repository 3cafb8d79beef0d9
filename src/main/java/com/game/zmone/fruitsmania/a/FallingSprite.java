/*
 * Actor that waits out a delay, then flies along a random arc under gravity and removes itself
 * once off screen, returning to its pool if it has one. launch sets the velocity and direction;
 * draw both advances and paints the motion using the frame time, so the sprite only moves while it
 * is drawn.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

import java.util.Random;

public class FallingSprite extends Actor {
	float delay;
	float velocityX;
	float velocityY;
	float elapsed = 0;
	float gravity = 12.0f;
	Pool pool;
	
	TextureRegion region;
	
	public FallingSprite(Pool pool, TextureRegion region) {
		this.pool = pool;
		this.region = region;
		this.setSize(region.getRegionWidth(), region.getRegionHeight());
	}
	
	public void setDelay(float seconds) {
		delay = seconds;
	}
	
	/**
	 * Speeds are drawn fresh on each call; a negative dirX or dirY reverses that axis, and zero or
	 * positive keeps it.
	 */
	public void launch(int dirX, int dirY) {
		Random rand = new Random();
		velocityX = rand.nextInt(300) + 50; // 50 - 349
	
		velocityY = rand.nextInt(400) + 150; // 150 - 549
		if (dirX < 0)
			velocityX = - velocityX;
		if (dirY < 0)
			velocityY = - velocityY;
	}
		
	/**
	 * Lets a reused sprite restart its delay countdown, since elapsed otherwise keeps growing.
	 */
	public void setElapsed(float value) {
		elapsed = value;
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		float delta = Gdx.graphics.getDeltaTime();
		elapsed += delta;
		// Until elapsed reaches delay the sprite neither moves nor is drawn.
		if (elapsed >= delay) {
			setX(getX() + velocityX * delta);
			setY(getY() + velocityY * delta);
			// Vertical speed drops by a fixed 12 each drawn frame, not scaled by delta.
			velocityY -= gravity;
			batch.setColor(1, 1, 1, parentAlpha);
			
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			
			// Leaves once wholly past the left or bottom edge, or with its corner beyond 520
			// across or 850 up.
			if (getX() < getWidth() * -1 || getX() > 520 ||
					getY() < getHeight() * -1 || getY() > 850) {
				
				getParent().removeActor(this);
				if (pool != null) {
					pool.free(this);
				}
			}
		}
	}
}

/*
 * An actor that switches between two textures every 0.4 s of accumulated act time. Both textures
 * are drawn at the up texture's size.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A pointing hand that taps: it shows the up texture, then the down one, each for a set time.
 */
public class HandCursor extends Actor {
	static final float TAP_TIME = 0.4f;
	Texture up;
	Texture down;
	float elapsed = 0;

	public HandCursor(Texture up, Texture down) {
		this.up = up;
		this.down = down;
		setSize(up.getWidth(), up.getHeight());
	}

	public void act(float delta) {
		super.act(delta);
		elapsed += delta;
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		// Only parentAlpha tints the textures; the actor's own color is not applied.
		batch.setColor(1, 1, 1, parentAlpha);
		// Truncating elapsed / TAP_TIME picks the phase by parity: 0.3 s gives 0 (up), 0.5 s gives
		// 1 (down), and 0.9 s gives 2 (up again).
		Texture texture = (int) (elapsed / TAP_TIME) % 2 == 0 ? up : down;
		batch.draw(texture, getX(), getY(), getWidth(), getHeight());
	}
}

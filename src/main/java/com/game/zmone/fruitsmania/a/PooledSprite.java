/*
 * Falling sprite that can be kept in a Pool; reset does nothing, so position and elapsed time
 * carry over until set again.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

public class PooledSprite extends FallingSprite implements Pool.Poolable {
	
	public void reset() {
		
	}
	public PooledSprite(Pool pool, TextureRegion region) {
		super(pool, region);
	}
};

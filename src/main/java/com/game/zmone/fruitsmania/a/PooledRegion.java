/*
 * ActorWidget that can be kept in a Pool; reset clears nothing, so reused instances keep their
 * state.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool.Poolable;

public class PooledRegion extends ActorWidget implements Poolable {
	public PooledRegion(TextureRegion region) {
		super(region);
	}
	
	@Override
	public void reset() {
		
	}
}

/*
 * libGDX pool of PooledRegion puffs drawn with bombEffect1; newObject runs only when the pool has
 * no freed puff to hand out.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledRegion;

class PuffPool extends Pool {
    final GameScreen screen;

    PuffPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledRegion createPuff() {
        return new PooledRegion(new TextureDrawable(screen.textures.bombEffect1));
    }

    @Override
    protected Object newObject() {
        return createPuff();
    }
}

/*
 * libGDX pool of PooledRegion sparks drawn with littleStar; newObject runs only when obtain finds
 * no freed spark to reuse.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledRegion;

class SparkPool extends Pool {
    final GameScreen screen;

    SparkPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledRegion createSpark() {
        return new PooledRegion(new TextureDrawable(screen.textures.littleStar));
    }

    @Override
    protected Object newObject() {
        return createSpark();
    }
}

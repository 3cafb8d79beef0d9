/*
 * libGDX pool of red PooledSprite effects, each built from the screen's redEffect and a drawable
 * of typeButton1; Pool calls newObject only when no freed instance is available.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledSprite;

class RedItemPool extends Pool {
    final GameScreen screen;

    RedItemPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledSprite createRedItem() {
        return new PooledSprite(screen.redEffect, new TextureDrawable(screen.textures.typeButton1));
    }

    @Override
    protected Object newObject() {
        return createRedItem();
    }
}

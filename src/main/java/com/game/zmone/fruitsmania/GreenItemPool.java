/*
 * libGDX pool of green PooledSprite effects, each built from the screen's greenEffect and a
 * drawable of typeButton2; Pool calls newObject only when no freed instance is waiting.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledSprite;

class GreenItemPool extends Pool {
    final GameScreen screen;

    GreenItemPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledSprite createGreenItem() {
        return new PooledSprite(screen.greenEffect, new TextureDrawable(screen.textures.typeButton2));
    }

    @Override
    protected Object newObject() {
        return createGreenItem();
    }
}

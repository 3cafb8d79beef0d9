/*
 * libGDX pool of blue PooledSprite effects, each built from the screen's blueEffect and a drawable
 * of typeButton3; Pool calls newObject only when obtain finds no freed instance to reuse.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledSprite;

class BlueItemPool extends Pool {
    final GameScreen screen;

    BlueItemPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledSprite createBlueItem() {
        return new PooledSprite(screen.blueEffect, new TextureDrawable(screen.textures.typeButton3));
    }

    @Override
    protected Object newObject() {
        return createBlueItem();
    }
}

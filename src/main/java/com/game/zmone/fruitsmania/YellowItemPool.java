/*
 * libGDX pool of yellow PooledSprite effects, each built from the screen's yellowEffect and a
 * drawable of typeButton4; Pool calls newObject only when no freed instance waits.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledSprite;

class YellowItemPool extends Pool {
    final GameScreen screen;

    YellowItemPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledSprite createYellowItem() {
        return new PooledSprite(screen.yellowEffect, new TextureDrawable(screen.textures.typeButton4));
    }

    @Override
    protected Object newObject() {
        return createYellowItem();
    }
}

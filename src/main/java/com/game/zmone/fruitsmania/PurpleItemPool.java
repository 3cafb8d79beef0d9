/*
 * libGDX pool of purple PooledSprite effects, each built from the screen's purpleEffect and a
 * drawable of typeButton5; Pool calls newObject only when nothing freed is available.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.PooledSprite;

class PurpleItemPool extends Pool {
    final GameScreen screen;

    PurpleItemPool(GameScreen screen) {
        this.screen = screen;
    }

    protected PooledSprite createPurpleItem() {
        return new PooledSprite(screen.purpleEffect, new TextureDrawable(screen.textures.typeButton5));
    }

    @Override
    protected Object newObject() {
        return createPurpleItem();
    }
}

/*
 * Last step of a burst: detaches the pooled region from the fruit group, then frees it to the
 * effect pool for reuse, so the freed region is no longer drawn.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.PooledRegion;

class ReleaseEffectRunnable implements Runnable {
    final ClearCellAnimation parent;
    private final PooledRegion effect;

    ReleaseEffectRunnable(ClearCellAnimation parent, PooledRegion effect) {
        this.parent = parent;
        this.effect = effect;
    }

    @Override
    public void run() {
        parent.screen.fruitGroup.removeActor(effect);
        parent.screen.effectPool.free(effect);
    }
}

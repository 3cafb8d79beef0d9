/*
 * Last step of the Prop2 missile animation: sets the state back to Game, removes the missile image
 * and calls explodeAround with the target cell's column, row and group. These values are read when
 * this runs, 1.8s after the tap, not at tap time.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;

class ExplodeAfterPropRunnable implements Runnable {
    final CellTouchListener listener;
    private final ActorWidget image;
    private final FlipSprite cell;

    ExplodeAfterPropRunnable(CellTouchListener listener, ActorWidget image, FlipSprite cell) {
        this.listener = listener;
        this.image = image;
        this.cell = cell;
    }

    @Override
    public void run() {
        listener.screen.state = GameState.Game;
        listener.screen.effectLayer.removeActor(image);
        listener.screen.explodeAround(cell.getColumn(), cell.getRow(), cell.group);
    }
}

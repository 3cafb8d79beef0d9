/*
 * Last step of the Prop3 leaf animation: removes the leaf, clears every fruit whose group matches
 * the cell's group as read when this runs, passes 3 and the cleared count to finishMove, and then
 * sets the state back to Game.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;

class ClearAfterPropRunnable implements Runnable {
    final CellTouchListener listener;
    private final ActorWidget image;
    private final FlipSprite cell;

    ClearAfterPropRunnable(CellTouchListener listener, ActorWidget image, FlipSprite cell) {
        this.listener = listener;
        this.image = image;
        this.cell = cell;
    }

    @Override
    public void run() {
        listener.screen.effectLayer.removeActor(image);
        final int clearCount = listener.screen.clearAllOfGroup(cell.group);
        listener.screen.finishMove(3, clearCount);
        listener.screen.state = GameState.Game;
    }
}

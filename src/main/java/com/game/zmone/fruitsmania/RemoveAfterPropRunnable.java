/*
 * Ends a prop's use on one fruit. It puts the game screen back in the Game state, takes the prop's
 * image off the effect layer, removes the fruit, and then finishes the move through finishMove.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;

class RemoveAfterPropRunnable implements Runnable {
    final CellTouchListener listener;
    private final ActorWidget image;
    private final FlipSprite cell;

    RemoveAfterPropRunnable(CellTouchListener listener, ActorWidget image, FlipSprite cell) {
        this.listener = listener;
        this.image = image;
        this.cell = cell;
    }

    @Override
    public void run() {
        listener.screen.state = GameState.Game;
        listener.screen.effectLayer.removeActor(image);
        listener.screen.removeFruit(cell);
        // Removing the fruit scores nothing.
        listener.screen.finishMove(1, 0);
    }
}

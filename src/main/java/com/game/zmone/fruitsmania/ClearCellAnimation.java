/*
 * Removes one fruit cell and plays a burst in its place. The cell leaves the fruit group and its
 * board slot becomes null. A pooled region is then placed at the grid cell's coordinates and
 * scaled from 0 to full size over 0.3s, and ReleaseEffectRunnable returns it to the pool at the
 * end.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.FlipSprite;
import com.game.zmone.fruitsmania.a.PooledRegion;

class ClearCellAnimation implements Runnable {
    private final FlipSprite cell;

    final GameScreen screen;

    ClearCellAnimation(GameScreen screen, FlipSprite cell) {
        this.screen = screen;
        this.cell = cell;
    }

    @Override
    public void run() {
        int column = cell.getColumn(), row = cell.getRow();
        screen.fruitGroup.removeActor(cell);
        screen.board.fruits[column][row] = null;
        PooledRegion burst = (PooledRegion) screen.effectPool.obtain();
        burst.setSize(GameScreen.CELL_SIZE, GameScreen.CELL_SIZE);
        burst.setOrigin(burst.getWidth() / 2, burst.getHeight() / 2);
        // The burst is placed from board.cells rather than the sprite's own position, so it lands
        // on the grid square even if the sprite was moved.
        burst.setPosition(screen.board.cells[column][row].x, screen.board.cells[column][row].y);
        // Pooled bursts are reused, so any actions left from an earlier use are dropped before the
        // new sequence starts.
        burst.clearActions();
        burst.addAction(Actions.sequence(
                Actions.scaleTo(0, 0),
                Actions.scaleTo(1, 1, .3f),
                Actions.run(new ReleaseEffectRunnable(this, burst))));
        screen.fruitGroup.addActor(burst);
    }
}

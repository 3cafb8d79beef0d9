/*
 * Gives a cell the two regions stored at the index in cellRegions, sets its group to that same
 * index, and scales it to full size over 0.15s. The one index therefore sets both the cell's look
 * and its group number.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.FlipSprite;

class PlaceCellRunnable implements Runnable {
    private final FlipSprite cell;
    private final int index;
    final GameScreen screen;

    PlaceCellRunnable(GameScreen screen, FlipSprite cell, int index) {
        this.screen = screen;
        this.cell = cell;
        this.index = index;
    }

    @Override
    public void run() {
        cell.setRegions(screen.cellRegions.get(index)[0], screen.cellRegions.get(index)[1]);
        cell.group = index;
        cell.addAction(Actions.scaleTo(1, 1, .15f));
    }
}

/*
 * Builds a 9x9 grid of cell positions from the cell size f, offset by (15, 220), beside a 9x9
 * fruit array whose entries all start null.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

public class Board {
    int offsetY = 220;
    int offsetX = 15;
    public Point[][] cells;
    public FlipSprite[][] fruits;


    public Board(float f) {
        cells = new Point[9][9];
        fruits = new FlipSprite[9][9];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                cells[i][j] = new Point();
                // The first index steps x and the second steps y, and f is truncated before
                // multiplying: with f = 60.7, cell (2, 3) gets x 15 + 60*2 = 135 and y 60*3 + 220
                // = 400.
                cells[i][j].x = offsetX + (int) f * i;
                cells[i][j].y = (int) f * j + offsetY;
            }

        }

    }
}

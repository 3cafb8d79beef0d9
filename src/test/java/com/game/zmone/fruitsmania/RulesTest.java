/*
 * Checks the flood fill and the stuck test of FruitGroupUtil on boards built directly, with no
 * game running, screen or frames.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.zmone.fruitsmania.a.FlipSprite;
import org.junit.Test;

/** The board rules that play rests on, on boards written as rows from the top, '.' empty. */
public class RulesTest {
    /**
     * Puts into each non-'.' cell a FlipSprite whose group is the digit. x is the column and y
     * counts up from the bottom, so the first string becomes row rows.length - 1.
     */
    static Board board(String... rows) {
        Board board = new Board(50);
        for (int r = 0; r < rows.length; r++) {
            for (int x = 0; x < rows[r].length(); x++) {
                char c = rows[r].charAt(x);
                if (c != '.') {
                    board.fruits[x][rows.length - 1 - r] = new FlipSprite(0, c - '0', null, null);
                }
            }
        }
        return board;
    }

    @Test
    public void floodFillSelectsTheWholeConnectedGroupOnly() {
        // (0, 1) is the first '1' of the middle row. The three '1' fruits of that row and the top
        // '1' above the third one join, 4 in all. The bottom-right '1' touches them only at a
        // corner and stays out.
        Board b = board("0010", "1110", "0001");
        assertEquals(4, FruitGroupUtil.selectGroup(b, 0, 1));
        assertTrue(b.fruits[2][2].flipped);
        assertFalse(b.fruits[0][2].flipped);
        assertFalse(b.fruits[3][0].flipped);
        assertFalse(b.fruits[0][1].active);
    }

    @Test
    public void aLoneFruitCountsOneAndFlipsNothing() {
        // (0, 0) is the bottom-left '1', whose only neighbours are '0' fruits.
        Board b = board("01", "10");
        assertEquals(1, FruitGroupUtil.selectGroup(b, 0, 0));
        assertFalse(b.fruits[0][0].flipped);
    }

    @Test
    public void stuckOnlyWithoutTouchingPairs() {
        // Only pairs that share a side count. A same group one cell across or up unsticks the
        // board, while empty cells between two '0' fruits do not join them.
        assertTrue(FruitGroupUtil.isStuck(board("010", "101")));
        assertFalse(FruitGroupUtil.isStuck(board("011", "101")));
        assertFalse(FruitGroupUtil.isStuck(board("010", "100")));
        assertTrue(FruitGroupUtil.isStuck(board("0.0", "...")));
    }
}

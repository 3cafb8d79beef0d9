/*
 * Plays whole levels through the running game. Each test saves a progress state with save(level,
 * coins), starts the game, opens a level and lays out its own board. It then taps cells and lets
 * frames pass with host.waitSeconds, so that animations end before it asserts. The assertions fix
 * the grid: board rows are written top first, tapCell(x, y) and groups(level, y) count y up from
 * the bottom row, and each groups row is nine cells wide. A column that is left empty is closed up
 * by the columns to its right.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.zmone.fruitsmania.a.FlipSprite;

import org.junit.Test;

public class PlayTest extends GameCase {
    /**
     * Counts the set flipped flags over every column, skipping empty (null) cells. In these tests
     * that is the size of the group the last tap selected, or 0 when nothing is selected.
     */
    int flipped(GameScreen screen) {
        int count = 0;
        for (FlipSprite[] column : screen.board.fruits) {
            for (FlipSprite fruit : column) {
                count += fruit != null && fruit.flipped ? 1 : 0;
            }
        }
        return count;
    }

    /** The last clear of a level: two fruits go, one is left, and the popup opens. */
    void finishAt(GameScreen level, int score, float seconds) {
        board(level, "001");
        // Clearing the two '0' fruits is expected to add 20, so the level ends on exactly score.
        // The expected numbers here fit 5·n² points for n fruits: 2 give 20, 3 give 45, 4 give 80.
        level.score = score - 20;
        // The first tap selects the pair and a second tap on the same cell clears it.
        tapCell(0, 0);
        tapCell(0, 0);
        host.waitSeconds(seconds);
    }

    @Test
    public void aTapSelectsAGroupAndASecondTapClearsIt() {
        save(6, 0);
        start();
        GameScreen level = playLevel(6);
        // (0, 0) is the bottom-left '0', whose group is the three '0' cells; (2, 0) holds a lone
        // '3', so tapping it selects nothing.
        board(level, ".1.", "00.", "023");
        tapCell(2, 0);
        assertEquals(0, flipped(level));
        assertSame(GameState.Game, level.state);
        tapCell(0, 0);
        assertEquals(3, flipped(level));
        assertSame(GameState.Select, level.state);
        // Tapping a lone fruit while a group is selected drops the selection and returns to Game
        // instead of selecting.
        tapCell(2, 0);
        assertEquals(0, flipped(level));
        assertSame(GameState.Game, level.state);
        // (1, 1) selects the same three '0' fruits and a tap on another of them, (0, 1), clears
        // them for 45.
        tapCell(1, 1);
        tapCell(0, 1);
        host.waitSeconds(.5f);
        assertEquals(45, level.score);
        assertEquals("45", level.scoreLabel.getText().toString());
        // Column 0 empties and closes up, so the '2','1' column and the '3' column slide left: row
        // 0 reads "23" and row 1 reads "1".
        assertEquals("23.......", groups(level, 0));
        assertEquals("1........", groups(level, 1));
        // The '1' that fell to row 1 must have settled at y 270 with no action still running.
        assertEquals(270, level.board.fruits[0][1].getY(), 0);
        assertFalse(level.board.fruits[0][1].hasParent() && level.board.fruits[0][1].getActions().size > 0);
    }

    @Test
    public void theSecondMatchOfFourInARowCountsDouble() {
        save(6, 0);
        start();
        GameScreen level = playLevel(6);
        // The 2x2 of '0' goes first for 80. Its columns close up, so the '1' block moves to (0,
        // 0), and the next clear of four scores 160 as the second match in a row.
        board(level, "00112", "00112");
        tapCell(0, 0);
        tapCell(0, 0);
        host.waitSeconds(.5f);
        assertEquals(80, level.score);
        tapCell(0, 0);
        tapCell(0, 0);
        assertTrue(level.comboDisplay.hasParent());
        host.waitSeconds(.5f);
        assertEquals(80 + 160, level.score);
        assertEquals(2, level.maxCombo);
    }

    @Test
    public void aStuckBoardFailsBelowTheTargetAndWinsAtIt() {
        save(6, 0);
        start();
        GameScreen level = playLevel(6);
        // One point short of the target on a stuck board brings up the fail panel.
        finishAt(level, level.targetScore - 1, 1.5f);
        assertTrue(level.popupGroup.getChildren().contains(level.failPanel, true));
        FlipSprite[][] old = level.board.fruits;
        // The fail-panel button at (160, 300) replays the level with a new fruits array and a
        // score of 0. Every bottom cell is refilled with a group from 0 to 4.
        host.tap(160, 300);
        host.waitSeconds(1);
        assertNotSame(old, level.board.fruits);
        assertEquals(0, level.score);
        assertEquals("000000000", groups(level, 0).replaceAll("[0-4]", "0"));

        // The same finish exactly on the target wins and records the target as the best score for
        // level 6.
        finishAt(level, level.targetScore, 1.5f);
        assertTrue(level.popupGroup.getChildren().contains(level.winPanel, true));
        assertEquals(level.targetScore, (int) GameSettings.getBestScore(6));
    }

    @Test
    public void winningGrowsTheCoinsAndNextOpensTheNextLevelWithAChestEveryFifth() {
        // Level 5 is started with 100 coins, and a win 10 over the target raises the coins to 110.
        save(5, 100);
        start();
        GameScreen level = playLevel(5);
        finishAt(level, level.targetScore + 10, 2.5f);
        assertEquals(110, (int) GameSettings.getCoinsReward());
        // After next, the tap at (240, 470) on level 5's chest must leave one prop 1 and level 6
        // unlocked.
        host.tap(320, 300);
        host.tap(240, 470);
        assertEquals(1, (int) GameSettings.getProp1Num());
        assertEquals(6, GameSettings.getCurrentLevel());
        // Back on the map, level 6 is picked from its panel. The same GameScreen object is reused,
        // so level now holds level 6.
        host.tap(240, 280);
        host.waitSeconds(1);
        LevelScreen map = (LevelScreen) host.screen();
        assertTrue(map.panel.hasChildren());
        host.tap(160, 270);
        host.waitSeconds(1.5f);
        assertEquals(6, level.level);
        finishAt(level, level.targetScore + 20, 2.5f);
        // From level 6, next goes straight on to level 7 on the same screen.
        host.tap(320, 300);
        host.waitSeconds(.5f);
        assertSame(level, host.screen());
        assertEquals(7, level.level);
        assertEquals(7, GameSettings.getCurrentLevel());

        // After a fresh start the saved progress shows on the map. Level 5's panel lists its best
        // as 1810, which is its finish at targetScore plus 10.
        start();
        host.tap(240, 400);
        host.waitSeconds(1);
        map = (LevelScreen) host.screen();
        assertSame(texture("image/levelbtn2.png"), textureOf(map.stage.hit(290, 520, true)));
        tapLevelButton(5);
        assertEquals(java.util.List.of("BEST 1810", "130"), LevelMapTest.texts(map));
    }

    @Test
    public void anEmptiedBoardClearsTheLevelWithABonus() {
        save(6, 0);
        start();
        GameScreen level = playLevel(6);
        // Clearing the only pair empties the board and ends the level as a win: level 7 is
        // unlocked and 20 is kept as the best score.
        board(level, "00");
        tapCell(0, 0);
        tapCell(0, 0);
        host.waitSeconds(1.2f);
        assertEquals(7, GameSettings.getCurrentLevel());
        assertEquals(20, (int) GameSettings.getBestScore(6));
        host.tap(240, 400);
        host.waitSeconds(.5f);
        assertTrue(((LevelScreen) host.screen()).panel.hasChildren());
        assertEquals(7, ((LevelScreen) host.screen()).defaultLevel);
    }

    @Test
    public void aFreeBubbleFliesOffAndADiamondOnTheBottomLeaves() {
        save(4, 0);
        start();
        // With level 4 unlocked, level 3 opens with its hint popup, which the tap at (240, 700)
        // closes.
        GameScreen level = playLevel(3);
        assertTrue(level.popupGroup.getChildren().contains(level.hintBackground, true));
        host.tap(240, 700);
        // The top '0' pair goes, which frees the '5' below it. The '5' flies off and adds 1000 to
        // the 20 for the pair, so column 0 keeps only its bottom '2'.
        board(level, "00", "51", "22");
        tapCell(0, 2);
        tapCell(0, 2);
        host.waitSeconds(1);
        assertEquals(1020, level.score);
        assertEquals("22.......", groups(level, 0));
        assertEquals(".1.......", groups(level, 1));

        // The pause button at (45, 735) and then a popup button lead out, so that level 4 can be
        // opened.
        host.tap(45, 735);
        host.tap(240, 310);
        host.waitSeconds(.5f);
        level = playLevel(4);
        host.tap(240, 700);
        // Clearing the bottom '1' pair drops the '6' onto the bottom row, where it leaves for
        // 1000. That again makes 1020 in all, with only the '2' fruits left.
        board(level, "62", "112");
        tapCell(0, 0);
        tapCell(0, 0);
        host.waitSeconds(1);
        assertEquals(1020, level.score);
        assertEquals("22.......", groups(level, 0));
    }

    @Test
    public void idleFruitsWobbleUntilTheNextTap() {
        save(6, 0);
        start();
        GameScreen level = playLevel(6);
        board(level, "0012");
        // Four idle seconds are not yet enough. By 5.5 s the '0' pair wobbles as selected, and the
        // lone fruits never do.
        host.waitSeconds(4);
        assertFalse(level.board.fruits[0][0].selected);
        host.waitSeconds(1.5f);
        assertTrue(level.board.fruits[0][0].selected && level.board.fruits[1][0].selected);
        assertFalse(level.board.fruits[2][0].selected);
        // Any tap, here on the lone '2', stops the wobble and resets the fruit's scale to 1.
        tapCell(3, 0);
        assertFalse(level.board.fruits[0][0].selected);
        assertEquals(1, level.board.fruits[0][0].getScaleY(), 0);
    }
}

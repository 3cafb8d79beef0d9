/*
 * Drives the four props and the level popups. Each test opens level 6 with 500 coins and a chosen
 * stock of props, taps a prop button on the bar at y 110 (x 70, 155, 245 and 335 for props 1 to
 * 4), then taps a cell. It lets the animation run before reading rows with groups, where row 0 is
 * the bottom. Prop counts and coins are read back through GameSettings to check what was spent or
 * bought.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PropsTest extends GameCase {
    static final float PROP_Y = 110;

    /**
     * props lists the starting counts of props 1 to 4 in order, passed to save together with level
     * 6 and 500 coins.
     */
    GameScreen level(int... props) {
        save(6, 500, props);
        start();
        return playLevel(6);
    }

    @Test
    public void prop1RemovesTheTappedFruit() {
        GameScreen level = level(1);
        board(level, "0122", "1200");
        // Choosing prop 1 only arms it: the state becomes Prop1 and the button animates. The count
        // drops at the cell tap.
        host.tap(70, PROP_Y);
        assertSame(GameState.Prop1, level.state);
        assertTrue(level.prop1Button.getActions().size > 0);
        // (1, 1) is the top-row '1'. Removing it leaves column 1 with only its '2', hence the '.'
        // in row 1. With no prop 1 left, the button fades to alpha 0.5.
        tapCell(1, 1);
        assertEquals(0, (int) GameSettings.getProp1Num());
        host.waitSeconds(2);
        assertEquals("1200.....", groups(level, 0));
        assertEquals("0.22.....", groups(level, 1));
        assertEquals(.5f, level.prop1Button.getColor().a, 0);
        assertSame(GameState.Game, level.state);
    }

    @Test
    public void prop2ExplodesTheFruitsAroundTheTappedOne() {
        GameScreen level = level(0, 1);
        board(level, "0123", "1230", "2301");
        host.tap(155, PROP_Y);
        // (1, 1) is the centre '2', and the 3x3 around it goes. Only column 3 is left, slid to the
        // left and reading '1', '0', '3' from the bottom. Nine fruits score 405.
        tapCell(1, 1);
        host.waitSeconds(2.5f);
        assertEquals("1........", groups(level, 0));
        assertEquals("0........", groups(level, 1));
        assertEquals("3........", groups(level, 2));
        assertEquals(405, level.score);
        assertEquals(0, (int) GameSettings.getProp2Num());
    }

    @Test
    public void prop3ClearsEveryFruitOfTheTappedGroup() {
        GameScreen level = level(0, 0, 1);
        board(level, "0120", "1201");
        host.tap(245, PROP_Y);
        // (3, 1) is the top-right '0', and all three '0' fruits go. The top '2' drops into column
        // 2, so only column 1 keeps two fruits.
        tapCell(3, 1);
        host.waitSeconds(2.5f);
        assertEquals("1221.....", groups(level, 0));
        assertEquals(".1.......", groups(level, 1));
        assertEquals(0, (int) GameSettings.getProp3Num());
    }

    @Test
    public void prop4TurnsTheWholeBoardIntoOneGroup() {
        GameScreen level = level(0, 0, 0, 1);
        board(level, "0123", "1230");
        // Prop 4 needs no cell: its count drops at once. After the animation both rows read as one
        // repeated group, so a tap selects the whole board.
        host.tap(335, PROP_Y);
        assertEquals(0, (int) GameSettings.getProp4Num());
        host.waitSeconds(2.5f);
        String row = groups(level, 0);
        assertEquals(row.substring(0, 1).repeat(4) + ".....", row);
        assertEquals(row, groups(level, 1));
        tapCell(0, 0);
        assertSame(GameState.Select, level.state);
    }

    @Test
    public void prop4SpendsOnePropPerAnimationAndWaitsForPlay() {
        GameScreen level = level(0, 0, 0, 3);
        board(level, "0123", "1230");
        // During the animation a second prop tap, a cell tap and a third prop tap are all ignored,
        // so only one of the three props is spent.
        host.tap(335, PROP_Y);
        host.tap(335, PROP_Y);
        tapCell(0, 0);
        host.tap(335, PROP_Y);
        assertEquals(2, (int) GameSettings.getProp4Num());
        host.waitSeconds(2.1f);
        // Even after the animation ends, another prop 4 tap spends nothing before a move is made.
        host.tap(335, PROP_Y);
        assertEquals(2, (int) GameSettings.getProp4Num());
    }

    @Test
    public void aPropWithNoneLeftDoesNothingASecondTapCancelsAndBusyTapsAreIgnored() {
        GameScreen level = level(0, 1);
        board(level, "0012", "1230");
        // Prop 1 with a count of 0 leaves the state at Game.
        host.tap(70, PROP_Y);
        assertSame(GameState.Game, level.state);
        host.tap(155, PROP_Y);
        assertSame(GameState.Prop2, level.state);
        // A second tap on the armed prop disarms it without spending it.
        host.tap(155, PROP_Y);
        assertSame(GameState.Game, level.state);
        host.tap(155, PROP_Y);
        // Prop 2 used on (0, 0) puts the level in Hold while it animates. The cell tap and the
        // prop tap made in Hold change nothing.
        tapCell(0, 0);
        tapCell(1, 1);
        host.tap(155, PROP_Y);
        assertSame(GameState.Hold, level.state);
        assertFalse(level.board.fruits[1][1].flipped);
        assertEquals(0, (int) GameSettings.getProp2Num());
    }

    @Test
    public void pauseStopsTheBoardUntilResumeAndHelpShowsTheHint() {
        GameScreen level = level();
        board(level, "0012");
        host.tap(45, 735);
        // The pause popup holds five actors, and the pause ad call is read back from the log under
        // the tag AdManager.
        assertEquals(5, level.popupGroup.getChildren().size);
        assertEquals("showPauseAd", ShadowLog.getLogsForTag("AdManager").get(ShadowLog.getLogsForTag("AdManager").size() - 1).msg);
        // (240, 480) resumes: the popups close and a tap selects again.
        host.tap(240, 480);
        assertFalse(level.popupGroup.hasChildren());
        tapCell(0, 0);
        assertSame(GameState.Select, level.state);
        host.tap(45, 735);
        // (240, 400) in the pause popup opens the hint, and closing the hint returns to play.
        host.tap(240, 400);
        assertTrue(level.popupGroup.getChildren().contains(level.hintBackground, true));
        host.tap(240, 700);
        assertFalse(level.popupGroup.hasChildren());
        tapCell(0, 0);
        assertSame(GameState.Select, level.state);
    }

    @Test
    public void theExchangeDialogBuysPropsWithCoinsAndCloseKeepsEverything() {
        GameScreen level = level();
        host.tap(430, 735);
        Label coins = level.coinsText;
        assertEquals("500", coins.getText().toString());
        // The minus on prop 1 stays at 0. Two plus taps and one minus leave a count of 1 and 100
        // coins spent, so prop 1 costs 100.
        host.tap(220, 530);
        assertEquals(0, level.prop1Selector.getValue());
        host.tap(320, 530);
        host.tap(320, 530);
        host.tap(220, 530);
        assertEquals(1, level.prop1Selector.getValue());
        assertEquals("400", coins.getText().toString());
        // Prop 4 costs 300: the first plus takes the coins from 400 to 100, and the second plus is
        // refused.
        host.tap(320, 320);
        host.tap(320, 320);
        assertEquals(1, level.prop4Selector.getValue());
        assertEquals("100", coins.getText().toString());
        // At 99, the plus on prop 2 changes nothing.
        level.prop2Selector.setValue(99);
        host.tap(320, 460);
        assertEquals(99, level.prop2Selector.getValue());
        level.prop2Selector.setValue(0);
        // Confirm at (160, 250) saves the bought props and the coins left, then closes the dialog.
        host.tap(160, 250);
        assertEquals(1, (int) GameSettings.getProp1Num());
        assertEquals(1, (int) GameSettings.getProp4Num());
        assertEquals(100, (int) GameSettings.getCoinsReward());
        assertFalse(level.popupGroup.hasChildren());

        host.tap(430, 735);
        host.tap(320, 530);
        // Close at (320, 250) drops what was picked: the prop 1 added at (320, 530) is not kept
        // and no coins are spent.
        host.tap(320, 250);
        assertFalse(level.popupGroup.hasChildren());
        assertEquals(1, (int) GameSettings.getProp1Num());
        assertEquals(100, (int) GameSettings.getCoinsReward());
    }
}

/*
 * Walks the level-1 tutorial to its end with real taps and frames. It expects each tutorial page
 * in turn, each prop used on the cell at (240, 445) and the board that remains, and then ordinary
 * play. Fruit counts come from scanning the board for non-null cells. A played sound is read from
 * the Sound asset's streamIds list by reflection.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntArray;
import com.game.zmone.fruitsmania.a.FlipSprite;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class TutorialTest extends GameCase {
    static int fruits(GameScreen screen) {
        int count = 0;
        for (FlipSprite[] column : screen.board.fruits) {
            for (FlipSprite fruit : column) {
                count += fruit != null ? 1 : 0;
            }
        }
        return count;
    }

    IntArray played(String sound) {
        // In libGDX's AndroidSound, streamIds holds the ids of recently started streams, so its
        // size counts recent plays of the sound.
        return ReflectionHelpers.getField(host.game().assets.get(sound, Sound.class), "streamIds");
    }

    @Test
    public void levelOneWalksThroughTheFourPropsThenPlaysOn() {
        save(1, 0);
        start();
        TutorialScreen tutorial = (TutorialScreen) playLevel(1);
        host.waitSeconds(.5f);
        assertTrue(tutorial.tutorialLayer.getChildren().contains(tutorial.tutorialStartPage, true));
        host.waitSeconds(3);
        assertTrue(tutorial.tutorialLayer.getChildren().contains(tutorial.tutorialPage1, true));
        assertEquals(30, tutorial.handCursor.getX(), 0);

        // A tap away from the prop button is ignored and step stays 0. Prop 1 and then the cell
        // advance to steps 1 and 2.
        host.tap(240, 600);
        assertEquals(0, tutorial.step);
        host.tap(70, 110);
        assertEquals(1, tutorial.step);
        host.tap(240, 445);
        assertEquals(2, tutorial.step);
        assertEquals(1, played("sound/prop1.mp3").size);
        host.waitSeconds(2);
        // Prop 1 removes a single fruit, which leaves 80.
        assertEquals(80, fruits(tutorial));
        assertTrue(tutorial.tutorialLayer.getChildren().contains(tutorial.tutorialPage2, true));

        host.tap(155, 110);
        host.tap(240, 445);
        host.waitSeconds(2.8f);
        // 71 is 80 less the nine fruits of the 3x3 that prop 2 blows up around the same cell.
        assertEquals(71, fruits(tutorial));
        assertTrue(tutorial.tutorialLayer.getChildren().contains(tutorial.tutorialPage3, true));

        host.tap(245, 110);
        // The group of the fruit at (4, 4) is noted before prop 3 is used, so the test can check
        // afterwards that no fruit of that group remains.
        FlipSprite target = tutorial.board.fruits[4][4];
        int group = target.group;
        host.tap(240, 445);
        host.waitSeconds(3.3f);
        for (FlipSprite[] column : tutorial.board.fruits) {
            for (FlipSprite fruit : column) {
                assertTrue(fruit == null || fruit.group != group);
            }
        }
        assertTrue(tutorial.tutorialLayer.getChildren().contains(tutorial.tutorialPage4, true));

        // Prop 4 ends the tutorial: step reaches 7 and the layer is emptied.
        host.tap(335, 110);
        assertEquals(7, tutorial.step);
        assertFalse(tutorial.tutorialLayer.hasChildren());
        host.waitSeconds(2.5f);
        // After prop 4 the whole board is one group, so one select and clear empties it and adds
        // pointsFor every fruit that was left.
        int left = fruits(tutorial), before = tutorial.score;
        tapCell(0, 0);
        assertSame(GameState.Select, tutorial.state);
        tapCell(0, 0);
        host.waitSeconds(.5f);
        assertEquals(0, fruits(tutorial));
        assertEquals(before + GameScreen.pointsFor(left), tutorial.score);
    }
}

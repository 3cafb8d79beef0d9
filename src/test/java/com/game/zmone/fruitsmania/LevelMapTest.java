/*
 * Checks the level map, opened from the menu's play button. It covers the button textures for
 * done, current and locked levels, the dialog's best score and coins, closing the dialog, the
 * current level's marker, starting the tutorial or a level, and BACK to the menu. All taps use the
 * map's fixed layout.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LevelMapTest extends GameCase {
    LevelScreen openMap() {
        host.tap(240, 400);
        host.waitSeconds(1);
        return (LevelScreen) host.screen();
    }

    /** Pause, then home. */
    void goHome() {
        host.tap(45, 735);
        // The pause button, then the home button.
        host.tap(240, 310);
        host.waitSeconds(.5f);
    }

    static List<String> texts(LevelScreen map) {
        List<String> texts = new ArrayList<String>();
        // Labels come in the order showPanel adds them: best score, then coins.
        for (Actor actor : map.panel.getChildren()) {
            if (actor instanceof Label) {
                texts.add(((Label) actor).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void levelsAreToldApartAndLockedOnesDoNothing() {
        save(3, 250);
        // Level 2's best score, saved before start so the dialog can show it.
        prefs("dataconfig.cfg").edit().putInt("BESTSCORE_2", 1700).commit();
        start();
        LevelScreen map = openMap();
        // Row one of the grid: level 1 at x 60, level 3 at 260 and level 4 at 360, each hit 30 px
        // inside the button.
        Actor done = map.stage.hit(90, 630, true), current = map.stage.hit(290, 630, true), locked = map.stage.hit(390, 630, true);
        assertSame(texture("image/levelbtn1.png"), textureOf(done));
        assertSame(texture("image/levelbtn2.png"), textureOf(current));
        assertSame(texture("image/levelbtn3.png"), textureOf(locked));
        tapLevelButton(4);
        // Level 4 is above the saved level 3 and has no listener, so no dialog opens.
        assertFalse(map.panel.hasChildren());
        tapLevelButton(2);
        assertEquals(List.of("BEST 1700", "250"), texts(map));
    }

    @Test
    public void closeEmptiesTheDialogAndTheMarkerOpensTheCurrentLevel() {
        save(3, 0);
        start();
        LevelScreen map = openMap();
        tapLevelButton(1);
        // The close button, placed at (250, 240).
        host.tap(320, 270);
        assertFalse(map.panel.hasChildren());
        // The user marker above current level 3, placed at (270, 662).
        host.tap(310, 685);
        host.waitSeconds(.5f);
        // Level 3 has no saved best score, so it shows 0.
        assertEquals("BEST 0", texts(map).get(0));
        assertSame(texture("dialog/button/start.png"), textureOf(map.stage.hit(160, 270, true)));
    }

    @Test
    public void startPlaysTheTutorialOrTheLevelAndTheMapComesBackOpaque() {
        save(2, 0);
        start();
        // Level 1 opens TutorialScreen, which the cast in playLevel shows to be a GameScreen.
        assertSame(TutorialScreen.class, playLevel(1).getClass());
        goHome();
        GameScreen level2 = playLevel(2);
        assertSame(GameScreen.class, level2.getClass());
        assertEquals(2, level2.level);
        host.tap(240, 700);
        goHome();
        LevelScreen map = (LevelScreen) host.screen();
        // The map comes back with its root fully opaque and defaultLevel still at the level just
        // left, rebuilt with more than its 20 buttons.
        assertEquals(1, map.stage.getRoot().getColor().a, 0);
        assertEquals(2, map.defaultLevel);
        assertTrue(map.stage.getActors().size > 20);
    }

    @Test
    public void backReturnsToTheMenuWhosePlayOpensTheMapAgain() {
        save(1, 0);
        start();
        openMap();
        host.back();
        host.waitSeconds(.5f);
        // The same menu instance comes back, not a new one.
        assertSame(host.game().getMenuScreen(), host.screen());
        assertEquals(LevelScreen.class, openMap().getClass());
    }
}

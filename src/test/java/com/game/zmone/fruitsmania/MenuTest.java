/*
 * Checks the main menu through taps. Play fades the menu panel and opens the level map at the
 * saved level while hiding the ad banner. The music and sound toggles start from their saved flags
 * and write them back. The daily coin reward is paid only on a day's first start, and BACK asks
 * before finishing the activity.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntArray;
import com.game.zmone.fruitsmania.a.ToggleImage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class MenuTest extends GameCase {
    ToggleImage toggle(int index) {
        // Indexes menuPanel's children in the order GameMenu adds them; here, 2 is music and 3 is
        // sound.
        return (ToggleImage) ((GameMenu) host.screen()).menuPanel.getChildren().get(index);
    }

    @Test
    public void playFadesTheMenuAndOpensTheMapAtTheSavedLevelLeavingTheOffers() {
        save(3, 0);
        start();
        host.tap(240, 280);
        // The last AdManager log after this tap must be show.
        assertEquals("show", ShadowLog.getLogsForTag("AdManager").get(ShadowLog.getLogsForTag("AdManager").size() - 1).msg);
        host.tap(240, 400);
        host.waitSeconds(.2f);
        // Checked mid-fade, 0.2 s after the tap, before the map replaces the menu.
        assertTrue(((GameMenu) host.screen()).menuPanel.getColor().a < 1);
        host.waitSeconds(.5f);
        // defaultLevel comes from the saved current level, 3.
        assertEquals(3, ((LevelScreen) host.screen()).defaultLevel);
        assertEquals(View.GONE, host.activity().adContainer.getChildAt(0).getVisibility());
    }

    @Test
    public void musicToggleStartsFromTheSavedStateAndFlipsIt() {
        save(1, 0);
        // Saved as off before start, so the menu reads music as off.
        prefs("dataconfig.cfg").edit().putBoolean("musicValue", false).commit();
        start();
        ToggleImage music = toggle(2);
        assertFalse(music.on);
        assertFalse(host.game().getMusic().isPlaying());
        host.tap(62, 152);
        assertTrue(music.on);
        assertTrue(host.game().getMusic().isPlaying());
        assertTrue(GameSettings.isFlagSet("musicValue"));
        host.tap(62, 152);
        assertFalse(host.game().getMusic().isPlaying());
        assertFalse(GameSettings.isFlagSet("musicValue"));
    }

    @Test
    public void soundToggleSavesAndSilencesTheGame() {
        save(1, 0);
        start();
        // The Sound's streamIds, reached by reflection, grows by one for each play, so its size
        // counts the clicks played.
        IntArray played = ReflectionHelpers.getField(host.game().assets.get("sound/btnclick.mp3", Sound.class), "streamIds");
        assertTrue(toggle(3).on);
        host.tap(142, 152);
        assertFalse(toggle(3).on);
        assertFalse(GameSettings.isFlagSet("soundValue"));
        host.tap(240, 400);
        // With sound off, the play tap played nothing.
        assertEquals(0, played.size);
        host.tap(142, 152);
        host.tap(240, 400);
        assertEquals(1, played.size);
    }

    @Test
    public void dailyRewardComesOnceADay() {
        // Nothing is saved, so this is the first start of the day.
        start();
        GameMenu menu = (GameMenu) host.screen();
        assertEquals(100, (int) GameSettings.getCoinsReward());
        assertEquals(today(), GameSettings.getLastLog());
        assertEquals(1, (int) GameSettings.getLogTimes());
        // The reward side panel is on screen at x 0; the tap at (240, 270) slides it out to 800.
        assertEquals(0, menu.sidePanel.getX(), 0);
        host.tap(240, 270);
        host.waitSeconds(.5f);
        assertEquals(800, menu.sidePanel.getX(), 0);
        assertFalse(menu.dialogGroup.hasChildren());

        // A second start on the same day: the side panel stays empty and the coins stay at 100.
        start();
        assertFalse(((GameMenu) host.screen()).sidePanel.hasChildren());
        assertEquals(100, (int) GameSettings.getCoinsReward());
    }

    @Test
    public void backAsksBeforeLeaving() {
        save(1, 0);
        start();
        host.back();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two frames let the dialog's answer reach the activity.
        host.frames(2);
        assertFalse(host.activity().isFinishing());
        host.back();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.frames(2);
        assertTrue(host.activity().isFinishing());
    }
}

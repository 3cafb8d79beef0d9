/*
 * Checks start-up through GameHost in two ways. First, the loading screen's percent only grows
 * until the menu replaces it. Second, the ad banner lands as one TextView, and the activity
 * lifecycle calls are logged under the AdManager tag.
 */
package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.game.zmone.fruitsmania.host.GameHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppTest extends GameCase {
    @Test
    public void loadingShowsItsProgressThenTheMenu() {
        host = GameHost.start();
        LoadingScreen loading = (LoadingScreen) host.screen();
        int first = loading.percent;
        // percent is read after each frame, so any frame that lowered it would fail here.
        while (host.screen() == loading) {
            assertTrue(loading.percent >= first);
            host.frames(1);
        }
        assertTrue(loading.percent > first);
        assertEquals(GameMenu.class, host.screen().getClass());
    }

    @Test
    public void theBannerLandsAndTheLifecycleReachesTheAdService() throws InterruptedException {
        start();
        assertEquals(1, host.activity().adContainer.getChildCount());
        assertTrue(host.activity().adContainer.getChildAt(0) instanceof TextView);
        // Logs are read only after destroy, so every call from init on must have been recorded at
        // least once by then.
        host.lifecycle(activity -> activity.pause().stop().destroy());
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdManager")) {
            calls.add(item.msg);
        }
        assertTrue(calls.toString(), calls.containsAll(List.of("init", "onStart", "onResume", "onPause", "onStop", "onDestroy")));
    }
}

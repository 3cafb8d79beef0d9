package com.game.zmone.fruitsmania;

import static org.junit.Assert.assertEquals;

import com.game.zmone.fruitsmania.host.GameHost;
import com.game.zmone.fruitsmania.host.HostCase;
import org.junit.Test;

public class HostSmokeTest extends HostCase {
    @Test
    public void loadsThenShowsTheMenu() {
        GameHost host = GameHost.start();
        assertEquals(LoadingScreen.class, host.screen().getClass());
        for (int i = 0; i < 60 * 60 && host.screen() instanceof LoadingScreen; i++) host.frames(1);
        assertEquals(GameMenu.class, host.screen().getClass());
    }
}

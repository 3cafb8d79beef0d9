// The game on this host, driven from standard input: lines "tap X Y", "wait S" and "back". It
// prints the simple class name of the screen shown at start, when loading ends, and after each line.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.Screen;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.shadows.ShadowLog;

public class Play extends HostCase {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Play.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        GameHost host = GameHost.start();
        Screen loading = host.screen();
        print(host);
        while (host.screen() == loading) host.frames(1);
        print(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("tap")) host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            else if (w[0].equals("wait")) host.waitSeconds(Float.parseFloat(w[1]));
            else if (w[0].equals("back")) host.back();
            else if (w[0].isEmpty()) continue;
            else System.out.println("? " + line);
            print(host);
        }
    }

    static void print(GameHost host) {
        System.out.println(host.screen().getClass().getSimpleName());
    }
}

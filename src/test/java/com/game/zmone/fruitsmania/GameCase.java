/*
 * Base class for the game tests. Its helpers write saved preferences, start the game on the menu,
 * and tap at the 480×800 stage coordinates that the screens lay out. board and groups set or read
 * the fruit groups of a GameScreen board directly, without playing.
 */
package com.game.zmone.fruitsmania;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.zmone.fruitsmania.a.FlipSprite;
import com.game.zmone.fruitsmania.host.GameHost;
import com.game.zmone.fruitsmania.host.HostCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;

/** Drives the game as a player does, through the host; saved values are set before the start. */
public abstract class GameCase extends HostCase {
    GameHost host;

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String today() {
        // Uses the same yyyyMMdd form as the saved lastlog, so a save dated today counts as
        // already rewarded.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** The saved current level, coins and props 1 to 4, with the day's reward already taken. */
    static void save(int level, int coins, int... props) {
        SharedPreferences.Editor saved = prefs("levelconfig.cfg").edit().putString("lastlog", today())
                .putInt("currentlevel", level).putInt("coinsreward", coins);
        for (int i = 0; i < props.length; i++) {
            // Props map to keys prop1num, prop2num and so on, in the order given.
            saved.putInt("prop" + (i + 1) + "num", props[i]);
        }
        // commit writes at once, so the game reads these values when it starts.
        saved.commit();
    }

    /** The game started and loaded, on the menu. */
    GameHost start() {
        host = GameHost.start();
        // Frames run until loading ends, then half a second passes on the menu.
        while (host.screen() instanceof LoadingScreen) {
            host.frames(1);
        }
        host.waitSeconds(.5f);
        return host;
    }

    /** Taps play, the level's button on the map and start, as a player opens a level. */
    GameScreen playLevel(int level) {
        host.tap(240, 400);
        host.waitSeconds(1);
        tapLevelButton(level);
        // The dialog's start button, 70 and 30 px into the image placed at (90, 240).
        host.tap(160, 270);
        host.waitSeconds(1.5f);
        return (GameScreen) host.screen();
    }

    void tapLevelButton(int level) {
        // Taps 30 px up and right of the button's lower-left corner as LevelScreen lays it out.
        // For example, level 6 gives k = 5 and a tap at (190, 520) on the button at (160, 490).
        int k = (level - 1) % LevelScreen.LEVELS_SHOWN;
        host.tap(90 + k % 4 * 100, 630 - k / 4 * 110);
        host.waitSeconds(.5f);
    }

    void tapCell(int x, int y) {
        // Board cells are 50 px apart, starting at (40, 245).
        host.tap(40 + 50 * x, 245 + 50 * y);
    }

    void tapActor(Actor actor) {
        host.tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
    }

    Texture texture(String path) {
        return host.game().assets.get(path, Texture.class);
    }

    static Texture textureOf(Actor image) {
        // Works only on an Image with a TextureRegionDrawable; anything else throws
        // ClassCastException.
        return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
    }

    /**
     * Sets the board's bottom rows, the first row given highest: a digit is a fruit's group, '.'
     * or a missing place takes the fruit away, and every row above is emptied.
     */
    static void board(GameScreen screen, String... rows) {
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                // The last row string is y = 0. With rows "12" and "3", y = 0 reads "3" and y = 1
                // reads "12", while y = 2 and above have r < 0 and are cleared.
                int r = rows.length - 1 - y;
                char c = r >= 0 && x < rows[r].length() ? rows[r].charAt(x) : '.';
                FlipSprite fruit = screen.board.fruits[x][y];
                if (c == '.') {
                    fruit.remove();
                    screen.board.fruits[x][y] = null;
                } else {
                    fruit.group = c - '0';
                }
            }
        }
    }

    static String groups(GameScreen screen, int y) {
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < 9; x++) {
            FlipSprite fruit = screen.board.fruits[x][y];
            // The inverse of board for one row: a group digit for each fruit, and '.' for an empty
            // place.
            row.append(fruit == null ? '.' : (char) ('0' + fruit.group));
        }
        return row.toString();
    }
}

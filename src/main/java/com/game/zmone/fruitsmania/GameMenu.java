/*
 * Builds and runs the main menu on a fixed 480x800 stage, taking every texture from game.assets.
 * Each show rebuilds the whole stage, and buttons and toggles pass the work to separate listener
 * and action classes that receive this screen. Three groups are stacked in draw order: menuPanel
 * with the controls, then dialogGroup for the dark mask, then sidePanel for the sliding daily
 * reward panel. The back key asks AdManager for the exit dialog when the game has an activity.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.DigitRow;
import com.game.zmone.fruitsmania.a.ToggleImage;
import com.game.zmone.fruitsmania.muiad.AdManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The main menu: play, music and sound switches, more offers, the daily reward and, on the back
 * key, the exit question.
 */
public class GameMenu implements Screen {
    final FruitGame game;
    Stage stage;
    Group menuPanel;
    /**
     * Holds the reward panel. It starts one screen width to the right and slides in over the mask.
     */
    Group sidePanel;
    Group dialogGroup;
    /** The saved current level, which play opens the level map at. */
    int levelIndex;

    public GameMenu(FruitGame game) {
        this.game = game;
    }

    /**
     * Returns an actor for a texture already held by game.assets, placed at x,y. The caller adds
     * it to a group.
     */
    ActorWidget image(String path, float x, float y) {
        ActorWidget image = new ActorWidget(new TextureDrawable(game.assets.get(path, Texture.class)));
        image.setPosition(x, y);
        return image;
    }

    /**
     * Adds the toggle to menuPanel itself, so callers only attach its action; menuPanel must exist
     * before the first call.
     */
    ToggleImage toggle(String on, String off, float x, float y, boolean state) {
        ToggleImage toggle = new ToggleImage(new TextureDrawable(game.assets.get(on, Texture.class)),
                new TextureDrawable(game.assets.get(off, Texture.class)));
        toggle.setPosition(x, y);
        toggle.setOn(state);
        menuPanel.addActor(toggle);
        return toggle;
    }

    @Override
    public void show() {
        // Read on every show, so a level reached during play is picked up when the menu comes
        // back.
        levelIndex = GameSettings.getCurrentLevel();
        // A new stage is built per show; the previous one is disposed first.
        if (stage != null) {
            stage.dispose();
        }
        stage = new Stage(480, 800, false);
        ActorWidget background = image("bg/main_bg.png", 0, 0);
        background.setSize(480, 800);
        stage.addActor(background);

        menuPanel = new Group();
        stage.addActor(menuPanel);
        ActorWidget play = image("image/play.png", 140, 360);
        play.addListener(new FadeOutThenSwitchListener(this));
        // Leaving the menu leaves the offers too.
        play.addListener(new PulseClickListener(this));
        menuPanel.addActor(play);
        ActorWidget more = image("image/more.png", 170, 250);
        more.addListener(new MenuClickListener(this));
        menuPanel.addActor(more);
        ToggleImage music = toggle("image/musicon.png", "image/musicoff.png", 30, 120,
                GameSettings.isFlagSet("musicValue"));
        music.setAction(new MusicToggleAction(this, music));
        ToggleImage sound = toggle("image/soundon.png", "image/soundoff.png", 110, 120,
                GameSettings.isFlagSet("soundValue"));
        sound.setAction(new SoundToggleAction(this, sound));
        // Music is started only when its stored flag is on; an off flag leaves the music as it is.
        if (music.on) {
            game.toggleMusic(true);
        }

        dialogGroup = new Group();
        sidePanel = new Group();
        // These groups are added after menuPanel, so the mask and reward panel draw above the menu
        // and are hit first by taps.
        stage.addActor(dialogGroup);
        stage.addActor(sidePanel);
        // Needs dialogGroup and sidePanel to exist, since it adds to them.
        showDailyReward();

        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Keys.BACK && game.getActivity() != null) {
                    AdManager.showExitDialog(game.getActivity(), new ExitConfirmListener(GameMenu.this));
                }
                // Returning true marks every key press as handled, not only the back key.
                return true;
            }
        });
        // Catching the back key stops the platform's default back handling, so the listener above
        // gets it.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * On the first start of a day the reward panel slides in, and its coins are added at once:
     * 100 for each day the game was started, up to 500.
     */
    void showDailyReward() {
        // Date key written as year, month and day with no separators. Comparing it with the stored
        // one gives at most one reward per calendar day.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(GameSettings.getLastLog())) {
            return;
        }
        // The count grows once per day the menu is first shown, not per consecutive day. For
        // example, a stored 2 gives days 3 and a reward of 300, and a stored 7 gives 8 with the
        // reward capped at 500.
        int days = GameSettings.getLogTimes() + 1;
        int reward = 100 * Math.min(days, 5);
        GameSettings.setLastLog(today);
        GameSettings.setLogTimes(days);
        // Coins are credited here, before anything is drawn; the panel below only displays the
        // amount.
        GameSettings.setCoinsReward(GameSettings.getCoinsReward() + reward);

        ActorWidget mask = image("image/black80.png", 0, 0);
        mask.setSize(480, 800);
        dialogGroup.addActor(mask);
        sidePanel.addActor(image("bg/dialog_reward.png", 40, 200));
        List<TextureRegion> digits = new ArrayList<TextureRegion>();
        // The list index matches the digit in the file name, n0 to n9.
        for (int i = 0; i < 10; i++) {
            digits.add(new TextureDrawable(game.assets.get("dialog/num/n" + i + ".png", Texture.class)));
        }
        DigitRow amount = new DigitRow(digits);
        amount.setDigitWidth(24);
        amount.setHeight(32);
        amount.setPosition(240, 420);
        amount.setValue(reward);
        sidePanel.addActor(amount);
        ActorWidget accept = image("dialog/button/accept.png", 170, 240);
        accept.addListener(new SlideOutTouchListener(this));
        sidePanel.addActor(accept);
        // Placed one screen width to the right, then moved to x 0 over 0.4 s with a swing that
        // overshoots slightly before settling.
        sidePanel.setX(480);
        sidePanel.addAction(Actions.moveTo(0, 0, .4f, Interpolation.swing));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Every resize keeps the virtual 480x800 size, whatever width and height are passed.
        stage.setViewport(480, 800, false);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        if (stage != null) {
            stage.dispose();
        }
    }
}

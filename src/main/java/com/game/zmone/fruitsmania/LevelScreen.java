/*
 * Builds the level map stage on every show. It holds the background, the coin count, a 4×5 grid of
 * level buttons for the block of twenty that contains defaultLevel, and an empty panel group on
 * top. Buttons up to the saved current level get IndexedClickListener, and the current one also
 * gets a ring and a user marker whose OpenPanelClickListener opens the dialog. showPanel fills the
 * panel and slides it in, and its start and close buttons lead to startLevel or empty it again.
 * setLevel and setPage must be called before show, which reads both.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.DigitRow;

import java.util.ArrayList;
import java.util.List;

/**
 * The level map: 20 level buttons at a time, done, current and locked told apart. A level up to
 * the saved current one opens its begin dialog, whose start plays it. BACK returns to the menu.
 */
public class LevelScreen implements Screen {
    /**
     * Buttons per page, laid out as five rows of four.
     */
    static final int LEVELS_SHOWN = 20;
    final FruitGame game;
    Stage stage;
    /**
     * Made on the first show and kept across later shows, so only dispose frees it.
     */
    BitmapFont font;
    /** Holds the begin dialog while it is open. */
    Group panel;
    /** The level whose dialog OpenPanelClickListener opens. */
    int defaultLevel;
    /** 2 comes from a cleared level and opens the next level's dialog at once. */
    int page;

    public LevelScreen(FruitGame game) {
        this.game = game;
    }

    /**
     * Read at the next show; 2 opens the dialog of the level set by setLevel.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Picks which block of twenty the next show lays out.
     */
    public void setLevel(int level) {
        defaultLevel = level;
    }

    /**
     * Places a texture at (x, y) at the texture's own size; the path must already be loaded in
     * game.assets.
     */
    ActorWidget image(String path, float x, float y) {
        ActorWidget image = new ActorWidget(new TextureDrawable(game.assets.get(path, Texture.class)));
        image.setPosition(x, y);
        return image;
    }

    /** The ten digit images whose paths start with prefix, 0 first. */
    List<TextureRegion> digitRegions(String prefix) {
        // Builds fresh regions on each call; showPanel calls it again for every dialog it opens.
        List<TextureRegion> regions = new ArrayList<TextureRegion>();
        for (int i = 0; i < 10; i++) {
            regions.add(new TextureDrawable(game.assets.get(prefix + i + ".png", Texture.class)));
        }
        return regions;
    }

    DigitRow digits(List<TextureRegion> regions, int width, int value) {
        DigitRow row = new DigitRow(regions);
        row.setDigitWidth(width);
        // Height is 7/5 of the digit width in integer math: width 16 gives 22, and width 24 gives
        // 33.
        row.setHeight(width * 7 / 5);
        row.setValue(value);
        return row;
    }

    @Override
    public void show() {
        // Each show builds a new stage, so the old one and its actors are freed first.
        if (stage != null) {
            stage.dispose();
        }
        if (font == null) {
            font = new BitmapFont();
        }
        stage = new Stage(480, 800, false);
        ActorWidget background = image("bg/level_bg.png", 0, 0);
        background.setSize(480, 800);
        stage.addActor(background);
        stage.addActor(image("image/coinpanel.png", 300, 730));
        stage.addActor(image("image/coin.png", 310, 739));
        Label coins = new Label(String.valueOf(GameSettings.getCoinsReward()), new LabelStyle(font, Color.WHITE));
        coins.setPosition(350, 745);
        stage.addActor(coins);

        int current = GameSettings.getCurrentLevel();
        // Rounds down to the first level of defaultLevel's block of twenty. For example, 23 gives
        // 22 / 20 * 20 + 1 = 21. A value of 0 gives 1, because Java truncates -1 / 20 to 0.
        int first = (defaultLevel - 1) / LEVELS_SHOWN * LEVELS_SHOWN + 1;
        List<TextureRegion> numbers = digitRegions("number/a");
        for (int level = first; level < first + LEVELS_SHOWN; level++) {
            int k = level - first;
            // Four columns 100 apart, with rows 110 apart going down: k = 5 sits in column 1, row
            // 1, at (160, 490).
            float x = 60 + k % 4 * 100, y = 600 - k / 4 * 110;
            String state = level < current ? "image/levelbtn1.png"
                    : level == current ? "image/levelbtn2.png" : "image/levelbtn3.png";
            ActorWidget button = image(state, x, y);
            // Locked levels get no listener, so tapping them does nothing.
            if (level <= current) {
                button.addListener(new IndexedClickListener(this, level));
            }
            // Buttons start invisible and fade in one after another, 0.02 s apart.
            button.getColor().a = 0;
            button.addAction(Actions.sequence(Actions.delay(k * .02f), Actions.fadeIn(.2f),
                    Actions.run(new ResetActorTask(this, button))));
            stage.addActor(button);
            DigitRow number = digits(numbers, 16, level);
            number.setPosition(x + 30, y + 16);
            // The digits and the ring below let taps through to the button beneath them.
            number.setTouchable(Touchable.disabled);
            stage.addActor(number);
            if (level == current) {
                ActorWidget ring = image("image/guangquan.png", x - 10, y - 10);
                ring.setTouchable(Touchable.disabled);
                stage.addActor(ring);
                ActorWidget user = image("image/user.png", x + 10, y + 62);
                user.addListener(new OpenPanelClickListener(this));
                stage.addActor(user);
            }
        }
        // Added last so the dialog draws above the whole map.
        panel = new Group();
        stage.addActor(panel);
        // After a cleared level, the next level's dialog opens without a tap.
        if (page == 2) {
            showPanel(defaultLevel);
        }

        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // BACK goes to the menu, and every key event is reported as handled.
                if (keycode == Keys.BACK) {
                    game.setScreen(game.getMenuScreen());
                }
                return true;
            }
        });
        // Set on every show, because the stage is new each time.
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * The begin dialog of a level: its number, best score and the coins, with start and close.
     */
    void showPanel(int level) {
        // Emptied first, so opening another dialog replaces the old one instead of stacking on it.
        panel.clearChildren();
        // The full-screen mask is touchable and lies over the map, so taps aimed at level buttons
        // land on it while the dialog is open.
        ActorWidget mask = image("image/black80.png", 0, 0);
        mask.setSize(480, 800);
        panel.addActor(mask);
        panel.addActor(image("bg/dialog_begin.png", 40, 200));
        DigitRow number = digits(digitRegions("dialog/num/n"), 24, level);
        number.setPosition(240, 500);
        panel.addActor(number);
        LabelStyle style = new LabelStyle(font, Color.WHITE);
        Label best = new Label("BEST " + GameSettings.getBestScore(level), style);
        best.setPosition(160, 440);
        panel.addActor(best);
        panel.addActor(image("image/coin.png", 160, 380));
        Label coins = new Label(String.valueOf(GameSettings.getCoinsReward()), style);
        coins.setPosition(200, 388);
        panel.addActor(coins);
        ActorWidget start = image("dialog/button/start.png", 90, 240);
        start.addListener(new FadeOutThenOpenListener(this, level));
        panel.addActor(start);
        ActorWidget close = image("dialog/button/close.png", 250, 240);
        close.addListener(new ClearChildrenClickListener(this));
        panel.addActor(close);
        // Starts one screen height below and swings up to rest at 0 in 0.3 s.
        panel.setY(-800);
        panel.addAction(Actions.sequence(Actions.moveTo(0, 0, .3f, Interpolation.swingOut),
                Actions.run(new EmptyTask(this))));
    }

    /**
     * Level 1 is the tutorial; every other level plays on the one shared GameScreen. The tutorial
     * is set back to level 1, since its win popup's next counts its level up.
     */
    void startLevel(int level) {
        // Emptied so that the map shows no dialog when it comes back.
        panel.clearChildren();
        if (level == 1) {
            TutorialScreen tutorial = game.getTutorialScreen();
            tutorial.setLevel(1);
            game.setScreen(tutorial);
        } else {
            game.setScreen(game.getGameScreen(level));
        }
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
        // A fixed 480×800 virtual area is stretched to the window without keeping the aspect
        // ratio, so all the fixed coordinates above hold at any window size.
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
        // Both checks cover dispose being called before any show.
        if (stage != null) {
            stage.dispose();
        }
        if (font != null) {
            font.dispose();
        }
    }
}

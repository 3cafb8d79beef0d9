/*
 * Runs one level of the game. Each show rebuilds the stage, resets the score state and fills a new
 * board; taps on fruits (CellTouchListener), on prop buttons and on popup buttons then call back
 * into this screen. Every move ends in finishMove, which adds the points, packs the board with
 * settleBoard and asks checkLevelEnd whether play goes on; the end popups then run through
 * WinRunnable, GameOverRunnable or the bonus path. board.fruits[x][y] holds the fruit at column x
 * and row y, with row 0 at the bottom, and settleBoard keeps each FlipSprite's column and row
 * equal to its slot. state is Hold during drops and popups and Acting right after a move, and
 * render counts idle time only in Game.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Pool;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.DigitRow;
import com.game.zmone.fruitsmania.a.FlipSprite;
import com.game.zmone.fruitsmania.a.FontValueActor;
import com.game.zmone.fruitsmania.a.PooledRegion;
import com.game.zmone.fruitsmania.a.PooledSprite;
import com.game.zmone.fruitsmania.a.ScoreCounter;
import com.game.zmone.fruitsmania.a.ScoreDisplay;
import com.game.zmone.fruitsmania.a.ScoreLabel;
import com.game.zmone.fruitsmania.a.SoundEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The play screen: one level on the 9x9 board with its controls and popups. FruitGame keeps one
 * instance and changes its level through setLevel; every show starts the level on a fresh board.
 * Input goes to this screen first (TutorialScreen overrides touchDown), then to the stage.
 */
public class GameScreen implements Screen, InputProcessor {
    /**
     * Side of one fruit cell in stage units; nine cells make 450.
     */
    static final int CELL_SIZE = 50;
    /** Seconds without a tap before a matching group wobbles. */
    static final float HINT_DELAY = 5f;
    /** Coins for one of prop 1 to 4 in the exchange dialog. */
    static final int[] PROP_PRICES = {100, 150, 200, 300};

    final FruitGame game;
    /**
     * Shared by fillBoard, spawnFruit and randomIndex. It is unseeded, so each show gives a
     * different board.
     */
    final Random random = new Random();
    int level;
    int score;
    int targetScore;
    /**
     * Number of clears of 4 or more in a row. A smaller clear, or any prop, sets it back to 0.
     */
    int combo;
    int maxCombo;
    int selectedCount;
    /**
     * Seconds spent in the Game state since the last reset. render adds delta to it and shows the
     * hint once when it passes HINT_DELAY.
     */
    float idleTime;
    /**
     * True when this level is below the stored current level, so clearing it does not move the
     * stored level forward.
     */
    boolean replayMode;
    /**
     * render needs this set before the idle timer runs; show and finishMove set it.
     */
    boolean started;
    GameState state = GameState.Game;
    /** The prop 2 missile circles the tapped cell at this distance, one cell. */
    final int cellOffset = CELL_SIZE;

    Stage stage;
    GameTextures textures;
    BitmapFont font;
    /**
     * Replaced by fillBoard on every show.
     */
    Board board;
    /** For each group, its normal and focus region. */
    List<TextureRegion[]> cellRegions;
    Group fruitGroup;
    Group effectLayer;
    Group popupGroup;
    Group tutorialLayer;
    Group controlGroup;
    Group exchangeGroup;

    /**
     * One pool per fruit colour, indexed by groups 0 to 4 in spawnPieces.
     */
    Pool redEffect;
    Pool greenEffect;
    Pool blueEffect;
    Pool yellowEffect;
    Pool purpleEffect;
    Pool effectPool;
    Pool regionPool;

    /**
     * Frame behind the board; setPropMode tints it.
     */
    ActorWidget zone;
    /**
     * Half-transparent black layer; finishMove removes it from its parent.
     */
    ActorWidget overlay;
    ActorWidget hintBackground;
    ActorWidget popupBackground;
    ActorWidget winPanel;
    ActorWidget failPanel;
    ActorWidget pauseMask;
    ActorWidget pausePanel;
    ActorWidget resumeButton;
    ActorWidget helpButton;
    ActorWidget homeButton;
    ActorWidget nextButton;
    ActorWidget retryButton;
    ActorWidget menuButton;
    ActorWidget prop1Button;
    ActorWidget prop2Button;
    ActorWidget prop3Button;
    ActorWidget prop4Button;
    DigitRow prop1Counter;
    DigitRow prop2Counter;
    DigitRow prop3Counter;
    DigitRow prop4Counter;
    DigitRow coinsDisplay;
    DigitRow levelNumber;
    ScoreLabel scoreLabel;
    ScoreDisplay comboDisplay;
    Label comboLabel;
    /**
     * Holds the coin amount as plain digits; BuyClickListener parses its text as an int.
     */
    Label coinsText;
    ScoreCounter scoreCounter;
    ScoreCounter coinCounter;
    FontValueActor bestScoreDisplay;
    FontValueActor prop1Selector;
    FontValueActor prop2Selector;
    FontValueActor prop3Selector;
    FontValueActor prop4Selector;

    public GameScreen(FruitGame game, int level) {
        this.game = game;
        this.level = level;
    }

    /**
     * Sets the level that the next show starts.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void show() {
        // Each show builds a new stage and disposes the old one, so every actor and listener below
        // is new for each level.
        if (stage != null) {
            stage.dispose();
        }
        stage = new Stage(480, 800, false);
        // Textures and the font are created on the first show only and are kept for later shows.
        if (textures == null) {
            textures = new GameTextures(game);
            textures.loadTextures();
            font = new BitmapFont();
        }
        score = 0;
        combo = 0;
        maxCombo = 0;
        selectedCount = 0;
        idleTime = 0;
        started = true;
        // The target rises 200 per level: level 1 needs 1000, and level 5 needs 1800.
        targetScore = 1000 + (level - 1) * 200;
        // Marks a replay of an earlier level; for example, stored level 6 with level 4 gives true.
        replayMode = level < GameSettings.getCurrentLevel();

        // The list index is the group number: 0 to 4 are fruits, 5 the bubble and 6 the diamond.
        // The last two use the same region for normal and focus.
        cellRegions = new ArrayList<TextureRegion[]>();
        addRegions(textures.typeButton1, textures.typeButtonFocus1);
        addRegions(textures.typeButton2, textures.typeButtonFocus2);
        addRegions(textures.typeButton3, textures.typeButtonFocus3);
        addRegions(textures.typeButton4, textures.typeButtonFocus4);
        addRegions(textures.typeButton5, textures.typeButtonFocus5);
        addRegions(textures.bubble, textures.bubble);
        addRegions(textures.jewels, textures.jewels);

        redEffect = new RedItemPool(this);
        greenEffect = new GreenItemPool(this);
        blueEffect = new BlueItemPool(this);
        yellowEffect = new YellowItemPool(this);
        purpleEffect = new PurpleItemPool(this);
        effectPool = new PuffPool(this);
        regionPool = new SparkPool(this);

        LabelStyle style = new LabelStyle(font, Color.WHITE);
        stage.addActor(widget(textures.gameBg, 0, 0, 480, 800));
        zone = widget(textures.zoneBg, 10, 215, 460, 460);
        stage.addActor(zone);
        stage.addActor(widget(textures.topBar, 0, 680, 480, 120));
        stage.addActor(widget(textures.bottomBar, 0, 0, 480, 160));
        scoreLabel = new ScoreLabel("", style);
        scoreLabel.setPosition(240, 750);
        scoreLabel.setValue(0);
        stage.addActor(scoreLabel);
        ScoreLabel goal = new ScoreLabel("", style);
        goal.setPosition(240, 715);
        goal.setText("LEVEL " + level + "   TARGET " + targetScore);
        stage.addActor(goal);
        coinsDisplay = digits(textures.smallDigits, 20, 340, 700);
        coinsDisplay.setValue(GameSettings.getCoinsReward());
        stage.addActor(coinsDisplay);

        controlGroup = new Group();
        stage.addActor(controlGroup);
        controlGroup.addActor(button(textures.pauseButton, 15, 705, new MenuButtonListener(this)));
        // Opening the shop shows the stored coins and sets every selector to 0, so a buy adds only
        // what was picked this time.
        controlGroup.addActor(button(textures.shop, 395, 700, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
                popupGroup.addActor(popupBackground);
                popupGroup.addActor(exchangeGroup);
                coinsText.setText(String.valueOf(GameSettings.getCoinsReward()));
                prop1Selector.setValue(0);
                prop2Selector.setValue(0);
                prop3Selector.setValue(0);
                prop4Selector.setValue(0);
            }
        }));
        // Kept in fields so updatePropButtons can fade them.
        prop1Button = button(textures.prop1, 35, 75, new Prop1Listener(this));
        prop2Button = button(textures.prop2, 120, 75, new Prop2Listener(this));
        prop3Button = button(textures.prop3, 210, 75, new Prop3Listener(this));
        prop4Button = button(textures.prop4, 300, 75, new Prop4Listener(this));
        controlGroup.addActor(prop1Button);
        controlGroup.addActor(prop2Button);
        controlGroup.addActor(prop3Button);
        controlGroup.addActor(prop4Button);
        prop1Counter = digits(textures.smallDigits, 16, 97, 72);
        prop2Counter = digits(textures.smallDigits, 16, 182, 72);
        prop3Counter = digits(textures.smallDigits, 16, 272, 72);
        prop4Counter = digits(textures.smallDigits, 16, 362, 72);
        prop1Counter.setValue(GameSettings.getProp1Num());
        prop2Counter.setValue(GameSettings.getProp2Num());
        prop3Counter.setValue(GameSettings.getProp3Num());
        prop4Counter.setValue(GameSettings.getProp4Num());
        stage.addActor(prop1Counter);
        stage.addActor(prop2Counter);
        stage.addActor(prop3Counter);
        stage.addActor(prop4Counter);
        // Needs the four prop buttons above to exist.
        updatePropButtons();

        fruitGroup = new Group();
        effectLayer = new Group();
        popupGroup = new Group();
        tutorialLayer = new Group();
        // Layer order from bottom to top is fruits, effects, popups, tutorial. Popups therefore
        // cover the board and are hit before it.
        stage.addActor(fruitGroup);
        // Effects pass taps through to the fruits below.
        effectLayer.setTouchable(Touchable.disabled);
        stage.addActor(effectLayer);
        stage.addActor(popupGroup);
        stage.addActor(tutorialLayer);

        // Built once per show and added to popupGroup when needed. Only overlay is made half
        // transparent.
        overlay = widget(textures.blackOverlay, 0, 0, 480, 800);
        overlay.getColor().a = .5f;
        hintBackground = widget(textures.blackOverlay, 0, 0, 480, 800);
        hintBackground.addListener(new ClearChildrenListener(this));
        popupBackground = widget(textures.blackOverlay, 0, 0, 480, 800);
        pauseMask = widget(textures.blackOverlay, 0, 0, 480, 800);
        winPanel = widget(textures.successBg, 40, 200, 400, 400);
        failPanel = widget(textures.failBg, 40, 200, 400, 400);
        pausePanel = widget(textures.pausedTitle, 120, 560, 240, 60);
        resumeButton = button(textures.resumeButton, 170, 450, new ResumeListener(this));
        helpButton = button(textures.circle, 210, 370, new HelpButtonListener(this));
        homeButton = button(textures.quitButton, 170, 280, new MenuListener(this));
        nextButton = button(textures.nextButton, 250, 270, new NextLevelListener(this));
        retryButton = button(textures.restartButtonRef, 90, 270, new ReturnListener(this));
        menuButton = button(textures.quitButtonRef, 90, 270, new QuitListener(this));
        levelNumber = digits(textures.scoreDigits, 24, 295, 530);
        scoreCounter = new ScoreCounter(font);
        coinCounter = new ScoreCounter(font);
        coinCounter.setPosition(290, 380);
        comboLabel = new Label("", style);
        bestScoreDisplay = new FontValueActor(font);
        bestScoreDisplay.setPosition(290, 430);
        comboDisplay = new ScoreDisplay(new TextureDrawable(textures.comboBox), textures.digits);

        exchangeGroup = new Group();
        exchangeGroup.addActor(widget(textures.exchangeDialog, 40, 200, 400, 400));
        coinsText = new Label("", style);
        coinsText.setPosition(220, 585);
        exchangeGroup.addActor(coinsText);
        // Rows for props 1 to 4; the index, 0 to 3, picks the row's height and price.
        prop1Selector = exchangeRow(textures.goodE1, 0);
        prop2Selector = exchangeRow(textures.goodE2, 1);
        prop3Selector = exchangeRow(textures.goodE3, 2);
        prop4Selector = exchangeRow(textures.goodE4, 3);
        exchangeGroup.addActor(button(textures.buyButton, 90, 220, new BuyClickListener(this)));
        exchangeGroup.addActor(button(textures.closeButton, 250, 220, new DialogButtonListener(this)));

        // Needs cellRegions and fruitGroup, built above.
        fillBoard();
        // Fruits drop into place, and taps count once they have landed.
        state = GameState.Hold;
        // The group starts one screen height up and slides down 800 units in 0.5 s, then
        // SetGameStateRunnable runs.
        fruitGroup.setY(800);
        fruitGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, .5f),
                Actions.run(new SetGameStateRunnable(this))));
        // Each hint shows on the first level that needs it.
        if (level >= 2 && level <= 4) {
            levelHint().run();
        }
        if (GameSettings.isFlagSet("musicValue")) {
            game.toggleMusic(true);
        }
        // This screen receives input before the stage; its handlers return false, so events go on
        // to the stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
    }

    /**
     * Index 0 is the normal region and index 1 the focus region; placeFruit reads them in that
     * order.
     */
    void addRegions(Texture normal, Texture focus) {
        cellRegions.add(new TextureRegion[]{new TextureDrawable(normal), new TextureDrawable(focus)});
    }

    ActorWidget widget(Texture texture, float x, float y, float width, float height) {
        ActorWidget widget = new ActorWidget(new TextureDrawable(texture));
        widget.setBounds(x, y, width, height);
        return widget;
    }

    /**
     * The origin is at the centre, so scale actions grow and shrink the button around its middle.
     */
    ActorWidget button(Texture texture, float x, float y, EventListener listener) {
        ActorWidget button = new ActorWidget(new TextureDrawable(texture));
        button.setPosition(x, y);
        button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
        button.addListener(listener);
        return button;
    }

    DigitRow digits(List<TextureRegion> regions, int width, float x, float y) {
        DigitRow row = new DigitRow(regions);
        row.setDigitWidth(width);
        // Height is 7/5 of the digit width with integer division: 20 gives 28, 16 gives 22 and 24
        // gives 33.
        row.setHeight(width * 7 / 5);
        row.setPosition(x, y);
        return row;
    }

    /**
     * One row of the exchange dialog: the prop's icon, minus, its amount and plus.
     */
    FontValueActor exchangeRow(Texture icon, int index) {
        // Rows are 70 apart, counting down from y 500: index 0 sits at 500 and index 3 at 290.
        float y = 500 - 70 * index;
        FontValueActor selector = new FontValueActor(font);
        selector.setPosition(262, y + 40);
        exchangeGroup.addActor(widget(icon, 80, y, 60, 60));
        // Minus and plus share the selector, coinsText and the prop's price, and step by -1 and 1.
        exchangeGroup.addActor(button(textures.minusButton, 200, y + 10,
                new QuantityClickListener(this, -1, selector, coinsText, PROP_PRICES[index])));
        exchangeGroup.addActor(selector);
        exchangeGroup.addActor(button(textures.plusButton, 300, y + 10,
                new QuantityClickListener(this, 1, selector, coinsText, PROP_PRICES[index])));
        return selector;
    }

    /**
     * Fills the board with fruits of the five groups; from level 3 on, two of them are bubbles
     * (odd levels) or diamonds (even levels), placed with fruits above and below.
     */
    void fillBoard() {
        // Removes the previous fruit actors before a new Board replaces the old one.
        fruitGroup.clear();
        board = new Board(CELL_SIZE);
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                spawnFruit(x, y);
            }
        }
        // special is -1 below level 3, so the loop then places nothing.
        int special = specialGroup();
        for (int k = 0; special > 0 && k < 2; k++) {
            // Rows 2 to 6 only, so a special never starts in the bottom two or top two rows. If
            // both draws hit the same cell, the second replaces the first and one special remains.
            int x = random.nextInt(9), y = 2 + random.nextInt(5);
            // Only the actor leaves its group here; placeFruit then overwrites the board slot.
            board.fruits[x][y].remove();
            placeFruit(x, y, special);
        }
    }

    int specialGroup() {
        // Levels 1 and 2 have no special group. From level 3 on, odd levels give 5 (for example
        // level 3) and even levels give 6 (for example level 4).
        if (level < 3) {
            return -1;
        }
        return level % 2 == 1 ? 5 : 6;
    }

    /**
     * Picks the hint that matches the level's special group; levels 1 and 2 get the combo hint.
     */
    Runnable levelHint() {
        int special = specialGroup();
        if (special == 5) {
            return new BubbleHintRunnable(this);
        }
        if (special == 6) {
            return new DiamondHintRunnable(this);
        }
        return new ComboHintRunnable(this);
    }

    void spawnFruit(int x, int y) {
        placeFruit(x, y, random.nextInt(5));
    }

    void placeFruit(int x, int y, int group) {
        TextureRegion[] regions = cellRegions.get(group);
        // The id x * 9 + y is unique across the 81 cells; for example, column 2, row 3 gives 21.
        FlipSprite fruit = new FlipSprite(x * 9 + y, group, regions[0], regions[1]);
        // Position comes from the Board cell. Column and row are set to match the slot so later
        // moves and settleBoard can find the fruit.
        fruit.setBounds(board.cells[x][y].x, board.cells[x][y].y, CELL_SIZE, CELL_SIZE);
        fruit.setOrigin(CELL_SIZE / 2, CELL_SIZE / 2);
        fruit.setColumn(x);
        fruit.setRow(y);
        fruit.addListener(new CellTouchListener(this, fruit));
        board.fruits[x][y] = fruit;
        fruitGroup.addActor(fruit);
    }

    int getScore() {
        return score;
    }

    int indexOfGroup(int group) {
        return group;
    }

    /**
     * Draws from the fruit groups 0 to 4 only, never a special.
     */
    int randomIndex() {
        return random.nextInt(5);
    }

    /**
     * Points grow with the square of the count: 2 fruits give 20, 4 give 80 and 10 give 500.
     */
    static int pointsFor(int count) {
        return 5 * count * count;
    }

    /**
     * flipped marks the current selection; unflipping every fruit and zeroing the count cancels
     * it.
     */
    void clearSelection() {
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                if (board.fruits[x][y] != null) {
                    board.fruits[x][y].flipped = false;
                }
            }
        }
        selectedCount = 0;
    }

    /**
     * Clears the selected (flipped) group tapped at x,y and returns its points: 5 per fruit
     * squared, doubled from the second match of 4 or more in a row (a combo).
     */
    int clearSelectedGroup(int x, int y) {
        int count = 0;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                FlipSprite fruit = board.fruits[i][j];
                if (fruit != null && fruit.flipped) {
                    burstFruit(fruit, new FruitBurstRunnable(this, fruit));
                    count++;
                }
            }
        }
        // For example, clears of 5, 4 and 6 fruits give combos 1, 2 and 3, so only the second and
        // third are doubled. Any clear under 4 starts the count over.
        combo = count >= 4 ? combo + 1 : 0;
        maxCombo = Math.max(maxCombo, combo);
        // For example, a second 4-fruit clear in a row gives 80, doubled to 160.
        int points = pointsFor(count);
        if (combo > 1) {
            points *= 2;
            comboDisplay.setScore(combo);
            // The badge sits one cell above the tapped cell.
            comboDisplay.setPosition(board.cells[x][y].x, board.cells[x][y].y + CELL_SIZE);
            // Clearing old actions stops an earlier removal timer from taking the badge off too
            // soon.
            comboDisplay.clearActions();
            comboDisplay.addAction(Actions.sequence(Actions.delay(1f),
                    Actions.run(new RemoveScoreDisplayRunnable(this, comboDisplay))));
            effectLayer.addActor(comboDisplay);
        }
        return points;
    }

    /**
     * Prop 3: clears every fruit of the group and returns its points.
     */
    int clearAllOfGroup(int group) {
        // Returns 0 points when no fruit of that group is left.
        int count = 0;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                FlipSprite fruit = board.fruits[i][j];
                if (fruit != null && fruit.group == group) {
                    burstFruit(fruit, new FruitRemoveRunnable(this, fruit));
                    count++;
                }
            }
        }
        return pointsFor(count);
    }

    /**
     * Prop 2: the fruits in the 3x3 square around x,y explode, and the move ends.
     */
    void explodeAround(int x, int y, int group) {
        int count = 0;
        // Bounds are clamped to 0..8, so a corner cell clears at most 4 fruits and an edge cell at
        // most 6.
        for (int i = Math.max(0, x - 1); i <= Math.min(8, x + 1); i++) {
            for (int j = Math.max(0, y - 1); j <= Math.min(8, y + 1); j++) {
                FlipSprite fruit = board.fruits[i][j];
                if (fruit != null) {
                    burstFruit(fruit, new FruitPopRunnable(this, fruit));
                    count++;
                }
            }
        }
        ActorWidget blast = new ActorWidget(new TextureDrawable(textures.bombEffect1));
        // A 150-unit square, three cells wide, centred on the tapped cell by starting one cell to
        // the left and below.
        blast.setBounds(board.cells[x][y].x - CELL_SIZE, board.cells[x][y].y - CELL_SIZE, 150, 150);
        blast.setOrigin(75, 75);
        // Starts at a fifth of its size, grows to full size in 0.2 s, fades out in 0.2 s, then is
        // removed.
        blast.addAction(Actions.sequence(Actions.scaleTo(.2f, .2f), Actions.scaleTo(1, 1, .2f),
                Actions.fadeOut(.2f), Actions.run(new RemoveImageRunnable(this, blast))));
        effectLayer.addActor(blast);
        // A full 3x3 square gives 5 * 81 = 405 points.
        finishMove(2, pointsFor(count));
    }

    /**
     * Prop 1: the fruit leaves the board with a burst.
     */
    void removeFruit(FlipSprite cell) {
        // Unlike burstFruit, this does not empty the board slot itself.
        spawnPieces(cell);
        new ClearCellAnimation(this, cell).run();
    }

    /**
     * Takes the fruit off the board at once; its actor shrinks, then the runnable removes it.
     */
    void burstFruit(FlipSprite fruit, Runnable removal) {
        // The slot is emptied at once, so settleBoard, run right after in finishMove, sees the gap
        // while the actor is still shrinking.
        board.fruits[fruit.getColumn()][fruit.getRow()] = null;
        spawnPieces(fruit);
        // Drops earlier actions such as a hint wobble, so only the shrink runs.
        fruit.clearActions();
        fruit.addAction(Actions.sequence(Actions.scaleTo(0, 0, .2f), Actions.run(removal)));
    }

    /**
     * Two pieces in the fruit's colour fly off where it stood.
     */
    void spawnPieces(FlipSprite fruit) {
        Pool[] pools = {redEffect, greenEffect, blueEffect, yellowEffect, purpleEffect};
        // Only groups 0 to 4 have a colour pool; bubbles and diamonds leave no pieces.
        if (fruit.group >= pools.length) {
            return;
        }
        for (int k = 0; k < 2; k++) {
            // The cast requires each colour pool to hand out PooledSprite objects.
            PooledSprite piece = (PooledSprite) pools[fruit.group].obtain();
            piece.setSize(20, 20);
            piece.setPosition(fruit.getX() + 15, fruit.getY() + 15);
            // A reused piece may still carry time from its last flight, so its elapsed time is set
            // back to 0.
            piece.setElapsed(0);
            piece.launch(k == 0 ? -1 : 1, 1);
            effectLayer.addActor(piece);
        }
    }

    void onFruitRemoved(int x, int y) {
        // An offset of 15 places the spark inside the 50-unit cell, away from its corner.
        spawnEffect(board.cells[x][y].x + 15, board.cells[x][y].y + 15, 0);
    }

    /**
     * A sparkle at x,y after the delay, drawn from the spark pool and given back to it.
     */
    void spawnEffect(float x, float y, float delay) {
        PooledRegion spark = (PooledRegion) regionPool.obtain();
        // A reused spark may come back scaled up, faded out or with actions still attached, so all
        // of these are reset.
        spark.clearActions();
        spark.setPosition(x, y);
        spark.setScale(1);
        spark.getColor().a = 1;
        spark.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, .4f), Actions.fadeOut(.4f)),
                Actions.run(new RemoveAndFreeRunnable(this, spark))));
        // The delay runs on effectLayer rather than on the spark, so the spark stays off the stage
        // until it is added.
        effectLayer.addAction(Actions.sequence(Actions.delay(delay), Actions.run(new AddActorRunnable(this, spark))));
    }

    void showTargetAt(float x, float y) {
        // A 60-unit square, 5 units wider than a cell on each side, removed after 1.8 s.
        ActorWidget target = widget(textures.crystalLight, x - 5, y - 5, 60, 60);
        target.addAction(Actions.sequence(Actions.delay(1.8f), Actions.run(new RemoveImageRunnable(this, target))));
        effectLayer.addActor(target);
    }

    /**
     * Prop 3 clears the group with the given index; prop 4 turns every fruit into that group.
     */
    void playProp(int type, int index) {
        if (type == 3) {
            finishMove(3, clearAllOfGroup(index));
        } else if (type == 4) {
            for (int x = 0; x < 9; x++) {
                for (int y = 0; y < 9; y++) {
                    FlipSprite fruit = board.fruits[x][y];
                    // Only fruit groups change; bubbles and diamonds keep their group.
                    if (fruit != null && fruit.group < 5) {
                        // The group changes now, and PlaceCellRunnable receives the new index
                        // after the 0.15 s shrink.
                        fruit.group = index;
                        fruit.clearActions();
                        fruit.addAction(Actions.sequence(Actions.scaleTo(0, 0, .15f),
                                Actions.run(new PlaceCellRunnable(this, fruit, index))));
                    }
                }
            }
            // The move ends at once with no points while the fruits are still shrinking.
            finishMove(4, 0);
        }
    }

    /**
     * Ends a prop that needs no target: it acts on a random group, and the score stays.
     */
    void finishProp(int type, int score) {
        // score is overwritten with the given value before the prop plays and finishMove adds its
        // points.
        this.score = score;
        playProp(type, randomIndex());
    }

    /**
     * Ends a move of the given type (0 a plain clear, 1 to 4 a prop) that earned the points: the
     * fruits fall, empty columns close, and the level ends when no move is left. A prop breaks
     * the combo.
     */
    void finishMove(int type, int points) {
        // A prop always resets combo to 0; a plain clear (type 0) keeps the value
        // clearSelectedGroup set.
        if (type != 0) {
            combo = 0;
        }
        score += points;
        scoreLabel.setValue(score);
        overlay.remove();
        started = true;
        state = GameState.Acting;
        setPropMode(false);
        setControlsEnabled(true);
        // The board is settled first, so checkLevelEnd sees the final layout.
        settleBoard();
        if (!checkLevelEnd()) {
            // When the level goes on, ResetStateRunnable runs after 0.3 s.
            stage.addAction(Actions.sequence(Actions.delay(.3f), Actions.run(new ResetStateRunnable(this))));
        }
    }

    /**
     * Fruits fall into the gaps below them and empty columns close to the left. A bubble with no
     * fruit above it flies off and a diamond on the bottom row leaves, each for 1000 points.
     */
    void settleBoard() {
        FlipSprite[][] fruits = board.fruits;
        boolean changed = true;
        // Passes repeat until one removes no bubble or diamond, since each removal can open new
        // gaps.
        while (changed) {
            changed = false;
            for (int x = 0; x < 9; x++) {
                // Packs each column downward and keeps the order, so a column holding A, an empty
                // slot and B becomes A, B, empty.
                int bottom = 0;
                for (int y = 0; y < 9; y++) {
                    FlipSprite fruit = fruits[x][y];
                    fruits[x][y] = null;
                    if (fruit != null) {
                        fruits[x][bottom++] = fruit;
                    }
                }
            }
            // Columns that still have a bottom fruit are moved left in order and empty ones end up
            // on the right; for example, empty, P, empty, Q becomes P, Q, empty, empty.
            int left = 0;
            for (int x = 0; x < 9; x++) {
                if (fruits[x][0] != null) {
                    // Whole column arrays are swapped, so each FlipSprite's column field is out of
                    // date until the final loop.
                    FlipSprite[] column = fruits[x];
                    fruits[x] = fruits[left];
                    fruits[left++] = column;
                }
            }
            for (int x = 0; x < 9; x++) {
                for (int y = 0; y < 9; y++) {
                    FlipSprite fruit = fruits[x][y];
                    // A bubble leaves when it is on the top row or the slot above it is empty.
                    if (fruit != null && fruit.group == 5 && (y == 8 || fruits[x][y + 1] == null)) {
                        fruits[x][y] = null;
                        // Flies up to y 850, above the 800-high stage, and then AddScoreRunnable
                        // runs.
                        fruit.addAction(Actions.sequence(Actions.moveTo(fruit.getX(), 850, .8f),
                                Actions.run(new AddScoreRunnable(this, fruit))));
                        changed = true;
                    } else if (fruit != null && fruit.group == 6 && y == 0) {
                        fruits[x][y] = null;
                        fruit.addAction(Actions.sequence(Actions.fadeOut(.5f),
                                Actions.run(new RemoveBonusActorRunnable(this, fruit))));
                        changed = true;
                    }
                }
            }
        }
        // Only fruits whose slot changed get their new column and row and move there in 0.2 s.
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                FlipSprite fruit = fruits[x][y];
                if (fruit != null && (fruit.getColumn() != x || fruit.getRow() != y)) {
                    fruit.setColumn(x);
                    fruit.setRow(y);
                    fruit.addAction(Actions.moveTo(board.cells[x][y].x, board.cells[x][y].y, .2f));
                }
            }
        }
    }

    /**
     * An empty board shows the level-cleared bonus; a board with no move left shows the win popup
     * at or over the target score, else the fail popup. Returns whether the level ended.
     */
    boolean checkLevelEnd() {
        // The board counts as empty when every column's bottom slot is empty; this holds only
        // after settleBoard has packed the columns.
        boolean empty = true;
        for (int x = 0; x < 9; x++) {
            empty &= board.fruits[x][0] == null;
        }
        // Play goes on while fruits remain and FruitGroupUtil.isStuck returns false.
        if (!empty && !FruitGroupUtil.isStuck(board)) {
            return false;
        }
        // Taps and controls are blocked for the popup that follows.
        state = GameState.Hold;
        setControlsEnabled(false);
        if (empty) {
            ActorWidget light = widget(textures.dialogLight, 90, 250, 300, 300);
            // The light is shown at once; BonusSpawnRunnable receives it after 0.5 s.
            light.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new BonusSpawnRunnable(this, light))));
            popupGroup.addActor(light);
        } else {
            // Decided when the popup opens, after the bonus points of flying bubbles are in.
            stage.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // On level 3 the target is 1400, so 1400 points wins and 1395 fails.
                    if (score >= targetScore) {
                        new WinRunnable(GameScreen.this).run();
                    } else {
                        new GameOverRunnable(GameScreen.this).run();
                    }
                }
            })));
        }
        return true;
    }

    void saveResult(int level, int score) {
        GameSettings.setCurrentScore(score);
    }

    /**
     * The board was emptied: the result, the best score and the next level are saved.
     */
    void onLevelCleared() {
        saveResult(level, score);
        // The best score is kept per level and is only ever raised.
        if (score > GameSettings.getBestScore(level)) {
            GameSettings.setBestScore(level, score);
        }
        // A replayed earlier level leaves the stored current level unchanged.
        if (!replayMode) {
            GameSettings.setCurrentLevel(level + 1);
        }
    }

    /**
     * Every fifth level: a chest that opens on a tap and gives one prop, then the next stage.
     */
    void onMilestoneLevel() {
        popupGroup.addActor(popupBackground);
        final ActorWidget chest = widget(textures.chest1, 180, 420, 120, 100);
        chest.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Listeners are removed on the first tap, so the chest opens only once.
                chest.clearListeners();
                game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.chestopen);
                // The prop cycles every fifth level: level 5 gives index 0 (prop 1), level 10
                // index 1, level 20 index 3, and level 25 index 0 again.
                int prop = (level / 5 - 1) % 4;
                Texture[] icons = {textures.goodE1, textures.goodE2, textures.goodE3, textures.goodE4};
                popupGroup.removeActor(chest);
                popupGroup.addActor(widget(textures.rewardPropLight, 140, 370, 200, 200));
                popupGroup.addActor(widget(textures.chest2, 180, 420, 120, 100));
                popupGroup.addActor(widget(icons[prop], 210, 530, 60, 60));
                game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.getrewards);
                if (prop == 0) {
                    GameSettings.setProp1Num(GameSettings.getProp1Num() + 1);
                } else if (prop == 1) {
                    GameSettings.setProp2Num(GameSettings.getProp2Num() + 1);
                } else if (prop == 2) {
                    GameSettings.setProp3Num(GameSettings.getProp3Num() + 1);
                } else {
                    GameSettings.setProp4Num(GameSettings.getProp4Num() + 1);
                }
                GameSettings.setCurrentLevel(level + 1);
                popupGroup.addActor(button(textures.nextButtonRef, 170, 250, new NextStageListener(GameScreen.this)));
            }
        });
        popupGroup.addActor(chest);
    }

    void showHelp() {
        // Closes every popup and gives control back before the level's hint runs.
        popupGroup.clearChildren();
        state = GameState.Game;
        setControlsEnabled(true);
        levelHint().run();
    }

    void pauseGame() {
        // The idle hint counts afresh after the pause.
        idleTime = 0;
    }

    void setControlsEnabled(boolean enabled) {
        // Only controlGroup is switched; fruits and popups keep their own touch setting.
        controlGroup.setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
    }

    /**
     * While a prop waits for its target fruit, the board's frame is tinted.
     */
    void setPropMode(boolean on) {
        zone.setColor(on ? Color.YELLOW : Color.WHITE);
    }

    /**
     * Stops any pulse and returns the button to scale 1; the centred origin keeps it in place.
     */
    void resetPropButton(Actor button) {
        button.clearActions();
        button.setScale(1);
    }

    void usePropButton(Actor button) {
        // Resets the button, then reads all four counts again, so any prop that reached 0 fades.
        resetPropButton(button);
        updatePropButtons();
    }

    /**
     * A prop button with none left shows faded.
     */
    void updatePropButtons() {
        // Alpha is 1 while the stored count is above 0, otherwise 0.5.
        prop1Button.getColor().a = GameSettings.getProp1Num() > 0 ? 1 : .5f;
        prop2Button.getColor().a = GameSettings.getProp2Num() > 0 ? 1 : .5f;
        prop3Button.getColor().a = GameSettings.getProp3Num() > 0 ? 1 : .5f;
        prop4Button.getColor().a = GameSettings.getProp4Num() > 0 ? 1 : .5f;
    }

    /**
     * The first group of two or more fruits found starts to wobble.
     */
    void showHint() {
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                // Bubbles and diamonds are skipped; only fruit groups 0 to 4 can form a hint.
                if (board.fruits[x][y] == null || board.fruits[x][y].group > 4) {
                    continue;
                }
                // groupSize is shared static state. It is zeroed before markConnected and read
                // right after, so no other search may run in between.
                FruitGroupUtil.groupSize = 0;
                FruitGroupUtil.markConnected(board, x, y);
                boolean found = FruitGroupUtil.groupSize > 1;
                // Every fruit that markConnected made active gets pressed set to whether the group
                // counts, and its active flag is cleared, so the next start cell is searched
                // afresh.
                for (FlipSprite[] column : board.fruits) {
                    for (FlipSprite fruit : column) {
                        if (fruit != null && fruit.active) {
                            fruit.pressed = found;
                            fruit.active = false;
                        }
                    }
                }
                if (found) {
                    FruitGroupUtil.pulseMatched(board, CELL_SIZE);
                    // Stops at the first qualifying group, found by scanning x and then y.
                    return;
                }
            }
        }
    }

    void resetHint() {
        // Fruits marked selected are wobbling; they stop and go back to scale 1, and the idle
        // timer starts over.
        idleTime = 0;
        for (FlipSprite[] column : board.fruits) {
            for (FlipSprite fruit : column) {
                if (fruit != null && fruit.selected) {
                    fruit.clearActions();
                    fruit.setScale(1);
                    fruit.selected = false;
                }
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // Idle time counts only while taps are accepted.
        if (state == GameState.Game && started) {
            float before = idleTime;
            idleTime += delta;
            // The hint fires once per idle stretch, on the frame the timer passes 5 s; the timer
            // keeps rising until resetHint.
            if (before <= HINT_DELAY && idleTime > HINT_DELAY) {
                showHint();
            }
        }
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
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
        // The font is created in show only on the first call, so it may be null here.
        if (font != null) {
            font.dispose();
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Returns false so taps go on to the stage; a subclass can override this to handle them first.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}

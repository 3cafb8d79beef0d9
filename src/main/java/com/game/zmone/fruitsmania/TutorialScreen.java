/*
 * Runs a scripted walkthrough of the four props on top of the normal game screen. show builds the
 * page and hand-cursor actors and schedules the start page; touchDown then advances an integer
 * step from 0 to 7, accepting a tap only inside the one stage-space box the current step expects.
 * Steps 0, 2 and 4 tap a prop button and loop its squash, steps 1, 3 and 5 tap the target and play
 * that prop's animation on board cell [4][4], and step 6 taps the fourth button and plays its
 * animation at once. Each later page is scheduled on a delay longer than the animation before it,
 * through runnables handed this screen.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;
import com.game.zmone.fruitsmania.a.HandCursor;
import com.game.zmone.fruitsmania.a.SoundEffect;

public class TutorialScreen extends GameScreen {
    TutorialTextures tutorialTextures;
    HandCursor handCursor;
    ActorWidget tutorialPage1;
    ActorWidget tutorialPage2;
    ActorWidget tutorialPage3;
    ActorWidget tutorialPage4;
    ActorWidget tutorialPage0;
    ActorWidget tutorialStartPage;
    /**
     * Tutorial progress from 0 to 7: touchDown tests it before the tap box and increments it once
     * per accepted tap; at 7 no branch matches and taps are ignored here.
     */
    int step;

    /**
     * Passes game and level straight to the base screen; all tutorial actors are built later in
     * show, so they are null until then.
     */
    public TutorialScreen(FruitGame game, int level) {
        super(game, level);

    }


    /**
     * Builds fresh textures and actors on every show, then starts the timeline: after 1.2 s the
     * start page appears, and 3 s later page 1 replaces it with the hand cursor.
     */
    @Override
    public void show() {
        // Runs before anything below touches the inherited layers, stage or board.
        super.show();

        // A new TutorialTextures each show loads its images straight from files, outside
        // game.assets.
        tutorialTextures = new TutorialTextures();
        tutorialTextures.loadTextures();

        // The cursor is sized and placed here but not added to any layer; the page actions and
        // touchDown add it and move it for each step.
        handCursor = new HandCursor(tutorialTextures.clickTexture, tutorialTextures.clickDownTexture);
        handCursor.setSize(85, 80);
        handCursor.setPosition(110, 94);

        tutorialStartPage = new ActorWidget( new TextureDrawable(tutorialTextures.tutorialStartTexture));
        tutorialStartPage.setSize(480, 800);
        tutorialStartPage.setPosition(0, 0);

        // Instruction pages 1 to 4 sit 44 units higher than the start page, which is placed at the
        // origin.
        tutorialPage1 = new ActorWidget( new TextureDrawable(tutorialTextures.tutorial1Texture));
        tutorialPage1.setSize(480, 800);
        tutorialPage1.setPosition(0, 44);

        tutorialPage2 = new ActorWidget(new TextureDrawable(tutorialTextures.tutorial2Texture));
        tutorialPage2.setSize(480, 800);
        tutorialPage2.setPosition(0, 44);

        tutorialPage3 = new ActorWidget( new TextureDrawable(tutorialTextures.tutorial3Texture));
        tutorialPage3.setSize(480, 800);
        tutorialPage3.setPosition(0, 44);

        tutorialPage4 = new ActorWidget( new TextureDrawable(tutorialTextures.tutorial4Texture));
        tutorialPage4.setSize(480, 800);
        tutorialPage4.setPosition(0, 44);

        tutorialPage0 = new ActorWidget( new TextureDrawable(tutorialTextures.tutorial0Texture));
        tutorialPage0.setSize(480, 800);

        // Scheduled on tutorialLayer itself, so later clearChildren calls on the layer remove its
        // children but not this pending action.
        tutorialLayer.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new ShowStartPageAction(this))));

        // Reset on every show, so returning to the screen restarts the tutorial from the first
        // tap.
        step = 0;
        started = false;
    }


    /**
     * Marks prop 1 as the button to press: its squash repeats forever (repeat count -1), while the
     * other three buttons are reset.
     */
    void showHintOne() {
        prop1Button.addAction(Actions.repeat(-1, ButtonActions.squash()));
        resetPropButton(prop2Button);
        resetPropButton(prop3Button);
        resetPropButton(prop4Button);
        updatePropButtons();
    }


    /**
     * Converts the touch to stage coordinates and accepts it only when step and position match one
     * branch; an accepted tap increments step first, clears the tutorial layer, then runs that
     * step's visuals and sound. Returns false in every case, so under the InputProcessor contract
     * the touch is reported as not handled.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector2 stageCoordinates = stage.screenToStageCoordinates(new Vector2(screenX, screenY));
        float x = stageCoordinates.x;
        float y = stageCoordinates.y;
        // Step 0: a tap in the first prop button box (x 25 to 115, y 70 to 150) shows page 0 with
        // the cursor moved to (220, 370).
        if (this.step == 0 && x > 25.0f && x < 115.0f && y > 70.0f && y < 150.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            tutorialLayer.addActor(tutorialPage0);
            handCursor.setPosition(220, 370);
            tutorialLayer.addActor(handCursor);
            showHintOne();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.click);
        } else if (this.step == 1 && x > 213.0f && x < 265.0f && y > 420.0f && y < 470.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            tutorialLayer.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new ShowTutorialPage2Action(this))));
            playPropOneAnimation();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop1);
        } else if (this.step == 2 && x > 118.0f && x < 193.0f && y > 70.0f && y < 150.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            tutorialLayer.addActor(tutorialPage0);
            handCursor.setPosition(220, 370);
            tutorialLayer.addActor(handCursor);
            showHintTwo();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.click);
        } else if (this.step == 3 && x > 213.0f && x < 265.0f && y > 420.0f && y < 470.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            // 2.7 s covers the 1.8 s prop 2 sequence: a 0.3 s delay, four 0.3 s moves and a final
            // 0.3 s delay.
            tutorialLayer.addAction(Actions.sequence(Actions.delay(2.7f), Actions.run(new ShowTutorialPage3Action(this))));
            playPropTwoAnimation();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop2);
        } else if (this.step == 4 && x > 203.0f && x < 285.0f && y > 70.0f && y < 150.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            tutorialLayer.addActor(tutorialPage0);
            handCursor.setPosition(220, 370);
            tutorialLayer.addActor(handCursor);
            showHintThree();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.click);
        } else if (this.step == 5 && x > 213.0f && x < 265.0f && y > 420.0f && y < 470.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            // 3.2 s outlasts the prop 3 sequence, whose last task runs at 2.0 s (0.1 + 0.2 + 0.5 +
            // 1 + 0.2).
            tutorialLayer.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new ShowTutorialPage4Action(this))));
            playPropThreeAnimation();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop3);
        } else if (this.step == 6 && x > 295.0f && x < 375.0f && y > 70.0f && y < 150.0f) {
            this.step++;
            tutorialLayer.clearChildren();
            playPropFourAnimation();
            game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop4);
        }
        return false;
    }


    /**
     * Hold lasts until EndPropOneEffectAction sets the state back to Game. The effect always targets
     * the fixed cell [4][4].
     */
    void playPropOneAnimation() {
        state = GameState.Hold;
        prop1Counter.setValue(GameSettings.getProp1Num());
        resetPropButton(prop1Button);
        ActorWidget actor = new ActorWidget(new TextureDrawable(textures.effect1));
        // Starts at scale 0.001, so the effect stays effectively hidden through the 0.55 s delay,
        // then grows to 1.1 over 0.2 s and is removed at 0.8 s.
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setScale(0.001f);
        actor.setPosition(board.cells[4][4].x - 26, board.cells[4][4].y - 20);
        actor.addAction(Actions.sequence(Actions.delay(0.55f), Actions.scaleTo(1.1f, 1.1f, 0.2f),
                Actions.delay(0.05f), Actions.run(new RemoveEffectAction(this, actor))));
        effectLayer.addActor(actor);
        ActorWidget actor2 = new ActorWidget(new TextureDrawable(textures.anim1));
        actor2.setSize(54, 94);
        // Pivot at one third of width and height, about (18, 31.3) for a 54 by 94 actor, so the
        // rotations below swing around that point.
        actor2.setOrigin(actor2.getWidth() / 3, actor2.getHeight() / 3);

        actor2.setPosition(board.cells[4][4].x + 50, board.cells[4][4].y + 50);

        // Timeline: 0.45 s wait, 0.2 s move onto the cell, rotations of -20, +20 and -20 degrees
        // (ending 20 degrees off), a 0.1 s move away and a 0.3 s wait, so EndPropOneEffectAction
        // runs at 1.55 s.
        actor2.addAction(Actions.sequence(Actions.delay(0.45f),
                Actions.moveTo(board.cells[4][4].x + 10, board.cells[4][4].y, 0.2f),
                Actions.rotateBy(-20, 0.3f),
                Actions.rotateBy(20, 0.1f),
                Actions.rotateBy(-20, 0.1f),
                Actions.moveTo(board.cells[4][4].x + 100, board.cells[4][4].y + 50, 0.1f)
                , Actions.delay(0.3f), Actions.run(new EndPropOneEffectAction(this, actor2))));
        effectLayer.addActor(actor2);

    }

    /**
     * Hint for prop 2: sets state to Prop2 and loops the squash on prop2Button only.
     */
    void showHintTwo(){
        state = GameState.Prop2;
        resetPropButton(prop1Button);
        prop2Button.addAction(Actions.repeat(-1, ButtonActions.squash()));
        resetPropButton(prop3Button);
        resetPropButton(prop4Button);
        updatePropButtons();
    }


    /**
     * Only redisplays the stored prop 2 count, with no deduction. Hold lasts until
     * EndPropTwoEffectAction.
     */
    void playPropTwoAnimation() {
        FlipSprite cell = board.fruits[4][4];
        state = GameState.Hold;
        prop2Counter.setValue(GameSettings.getProp2Num());
        resetPropButton(prop2Button);
        showTargetAt(cell.getX(), cell.getY());
        ActorWidget actor = new ActorWidget(new TextureDrawable(textures.anim2));
        actor.setSize(56, 76);
        // cellOffset comes from the base screen; the path starts and ends at the cell's upper-left
        // offset corner and visits the upper-right, lower-right and lower-left corners, a closed
        // clockwise square in y-up stage space.
        actor.setPosition(cell.getX() - cellOffset, cell.getY() + cellOffset);
        actor.addAction(Actions.sequence(
                Actions.delay(0.3f),
                Actions.moveTo(cell.getX() + cellOffset, cell.getY() + cellOffset, 0.3f),
                Actions.moveTo(cell.getX() + cellOffset, cell.getY() - cellOffset, 0.3f),
                Actions.moveTo(cell.getX() - cellOffset, cell.getY() - cellOffset, 0.3f),
                Actions.moveTo(cell.getX() - cellOffset, cell.getY() + cellOffset, 0.3f), 
                Actions.delay(0.3f),
                Actions.run(new EndPropTwoEffectAction(this, actor, cell))));
        effectLayer.addActor(actor);
    }

    void showHintThree(){
        state = GameState.Prop3;
        resetPropButton(prop1Button);
        resetPropButton(prop2Button);
        prop3Button.addAction(Actions.repeat(-1, ButtonActions.squash()));
        resetPropButton(prop4Button);
        updatePropButtons();
    }

    /**
     * The prop 3 count is redisplayed as stored, with no deduction, and state is set to Hold
     * before any of the star's tasks runs.
     */
    void playPropThreeAnimation() {
        FlipSprite cell = board.fruits[4][4];
        state = GameState.Hold;
        resetPropButton(prop3Button);
        prop3Counter.setValue(GameSettings.getProp3Num());
        // The shared overlay is added to the effect layer before the star, so the star draws above
        // it.
        effectLayer.addActor(overlay);
        ActorWidget star = new ActorWidget(new TextureDrawable(textures.anim3));
        star.setSize(135, 130);
        star.setOrigin(star.getWidth() / 2, star.getHeight() / 2);
        star.setPosition(cell.getX() - 80, 50 + cell.getY());
        // Task times from the start: CornerSparkleTask at 0.8 s, MarkSameFruitTask at 1.8 s and
        // RemoveFruitTask at 2.0 s, each handed this screen.
        star.addAction(Actions.sequence(Actions.delay(0.1f), Actions.rotateTo(-40, 0.2f), Actions.delay(0.5f), Actions.run(new CornerSparkleTask(this, star)), Actions.delay(1f), Actions.run(new MarkSameFruitTask(this, cell)), Actions.delay(0.2f), Actions.run(new RemoveFruitTask(this, star, cell))));
        effectLayer.addActor(star);
    }


    /**
     * The only prop animation here that lowers a stored count: the prop 4 count drops by one and
     * the counter shows the new value, after selection is cleared and props 1 to 3 are reset.
     */
    void playPropFourAnimation() {
        clearSelection();
        resetPropButton(prop1Button);
        resetPropButton(prop2Button);
        resetPropButton(prop3Button);
        state = GameState.Prop4;
        GameSettings.setProp4Num(GameSettings.getProp4Num() - 1);
        prop4Counter.setValue(GameSettings.getProp4Num());

        ActorWidget fruitArt =new ActorWidget( new TextureDrawable(textures.anim4));
        fruitArt.setSize(165, 189);
        fruitArt.setPosition(500, 400);
        // Crosses from x 500 to x -200 in 2 s, entering from the right of the 480-wide pages and
        // leaving past the left edge.
        fruitArt.addAction(Actions.sequence(Actions.moveTo(-200, 400, 2f)));
        ActorWidget glow = new ActorWidget(new TextureDrawable(textures.keyLight));
        glow.setWidth(40);glow.setHeight(40);
        // Centred horizontally at 240 - 40 / 2 = 220, with its origin at its centre (20, 20), so
        // the scale to 100 grows evenly outward to 4000 units over 2 s, the same time as the
        // fruit's travel; RemovePairTask then receives both actors.
        glow.setPosition((240 - glow.getWidth()/2), 500);
        glow.setOrigin(20, 20);
        glow.addAction(Actions.sequence( Actions.scaleTo(100, 100, 2f),
                Actions.run(new RemovePairTask(this, fruitArt, glow))));
        effectLayer.addActor(fruitArt);
        effectLayer.addActor(glow);

    }
}

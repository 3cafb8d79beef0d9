/*
 * Handles a tap on one board cell and acts on the screen's current GameState. In Game the tap
 * selects the connected group under the cell and moves to Select when more than one cell joined.
 * In Select, a tap on a flipped cell clears the selected group and scores it, and a tap elsewhere
 * drops the selection. Each of the three prop states spends one prop, locks input by switching to
 * Hold and disabling controls, then starts a timed animation whose last Runnable applies the prop
 * to the board. Those Runnables reach the screen through this listener's screen field.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;
import com.game.zmone.fruitsmania.a.SoundEffect;

class CellTouchListener extends InputListener {
    private final FlipSprite cell;

    final GameScreen screen;

    CellTouchListener(GameScreen screen, FlipSprite cell) {
        this.screen = screen;
        this.cell = cell;
    }

    /**
     * idleTime is reset on every touch, including ignored ones. Every exit returns false, so the
     * listener never claims the touch and libGDX sends it no touchDragged or touchUp for it.
     */
    @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.idleTime = 0;
        // The group is read once at tap time, and the Prop3 sequence later marks fruits of this
        // value.
        final int group = cell.group;
        // Cells whose group is above 4 take no tap in any state, not even a prop.
        if (group > 4)
            return false;

        if (screen.state == GameState.Game) {
            screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.click);
            screen.resetHint();
            // selectGroup returns how many cells it joined; a count of 1 keeps the state at Game,
            // so the next tap starts a new selection.
            screen.selectedCount = FruitGroupUtil.selectGroup(screen.board, cell.getColumn(), cell.getRow());
            if (screen.selectedCount > 1)
                screen.state = GameState.Select;
        } else if (screen.state == GameState.Select) {
            // A cell that is not flipped lies outside the current selection, so the tap cancels it
            // and returns to Game without scoring.
            if (!cell.isFlipped()) {
                screen.clearSelection();
                screen.state = GameState.Game;
            } else {
                screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.click);
                // Acting is set before the clear, and no branch handles Acting, so further taps
                // fall through to return false while the clear runs.
                screen.state = GameState.Acting;
                final int score = screen.clearSelectedGroup(cell.getColumn(), cell.getRow());
                // finishMove gets 0 here and 3 from the Prop3 path, together with the score that
                // the clear returned.
                screen.finishMove(0, score);
            }
        } else if (screen.state == GameState.Prop1) {
            screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop1);
            // Hold and disabled controls block new taps and props until RemoveAfterPropRunnable sets
            // Game at about 1.55s.
            screen.state = GameState.Hold;
            screen.setControlsEnabled(false);
            // The stored prop count is lowered at tap time, before any effect lands, and the
            // on-screen counter is then synced to it.
            GameSettings.setProp1Num(GameSettings.getProp1Num() - 1);
            screen.prop1Counter.setValue(GameSettings.getProp1Num());
            screen.usePropButton(screen.prop1Button);
            {
                ActorWidget earth = new ActorWidget(new TextureDrawable(screen.textures.effect1));
                earth.setOrigin(earth.getWidth() / 2, earth.getHeight() / 2);
                // Starting near zero scale keeps the earth almost invisible until its delayed
                // scale-up.
                earth.setScale(.001f);
                // The earth shows at 0.55s, grows over 0.2s and is removed at 0.8s, before the
                // removal.
                earth.setPosition(cell.getX()-26, cell.getY()-20);
                earth.addAction(Actions.sequence(
                        Actions.delay(.55f),
                        Actions.scaleTo(1.1f, 1.1f, .2f),
                        Actions.delay(.05f),
                        Actions.run(new RemoveActorRunnable(this, earth))));
                screen.effectLayer.addActor(earth);
            }
            {
                ActorWidget coin = new ActorWidget(new TextureDrawable(screen.textures.anim1));
                coin.setSize(54, 94);
                // Rotations pivot a third of the way in from the lower-left corner, 18 by about
                // 31.3 for the 54 by 94 size.
                coin.setOrigin(coin.getWidth() / 3, coin.getHeight() / 3);
                coin.setPosition(cell.getX() + 50, cell.getY() + 50);
                // Timeline: 0.45 delay, 0.2 move, 0.5 of rotations, 0.1 move and 0.3 delay, so the
                // removal runs at 1.55s.
                coin.addAction(Actions.sequence(
                        Actions.delay(.45f),
                        Actions.moveTo(cell.getX() + 10, cell.getY(), .2f),
                        Actions.rotateBy(-20, .3f),
                        Actions.rotateBy(20, .1f),
                        Actions.rotateBy(-20, .1f),
                        Actions.moveTo(cell.getX() + 100, cell.getY() + 50, .1f),
                        Actions.delay(.3f),
                        Actions.run(new RemoveAfterPropRunnable(this, coin, cell))));
                screen.effectLayer.addActor(coin);
            }
        } else if (screen.state == GameState.Prop2) {
            screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop2);
            // Hold means no branch matches, so taps are ignored until ExplodeAfterPropRunnable
            // sets Game after the missile finishes.
            screen.state = GameState.Hold;
            screen.setControlsEnabled(false);
            GameSettings.setProp2Num(GameSettings.getProp2Num() - 1);
            screen.prop2Counter.setValue(GameSettings.getProp2Num());
            screen.usePropButton(screen.prop2Button);
            // The target marker appears on the tapped cell before the missile starts circling it.
            screen.showTargetAt(cell.getX(), cell.getY());
            {
                ActorWidget missile = new ActorWidget(new TextureDrawable(screen.textures.anim2));
                missile.setSize(56, 76);
                missile.setPosition(cell.getX() - screen.cellOffset, cell.getY() + screen.cellOffset);
                // The missile visits four corners offset by cellOffset around the cell at 0.3s
                // each, then waits 0.3s, so the explosion runs at 1.8s: 0.3 + 4 × 0.3 + 0.3.
                missile.addAction(Actions.sequence(
                        Actions.delay(.3f),
                        Actions.moveTo(cell.getX() + screen.cellOffset, cell.getY() + screen.cellOffset, .3f),
                        Actions.moveTo(cell.getX() + screen.cellOffset, cell.getY() - screen.cellOffset, .3f),
                        Actions.moveTo(cell.getX() - screen.cellOffset, cell.getY() - screen.cellOffset, .3f),
                        Actions.moveTo(cell.getX() - screen.cellOffset, cell.getY() + screen.cellOffset, .3f),
                        Actions.delay(.3f),
                        Actions.run(new ExplodeAfterPropRunnable(this, missile, cell))));
                screen.effectLayer.addActor(missile);
            }
        } else if (screen.state == GameState.Prop3) {
            screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop3);
            screen.state = GameState.Hold;
            screen.setControlsEnabled(false);
            screen.usePropButton(screen.prop3Button);
            GameSettings.setProp3Num(GameSettings.getProp3Num() - 1);
            screen.prop3Counter.setValue(GameSettings.getProp3Num());
            // The overlay is added to the effect layer before the leaf, so the leaf draws above
            // it.
            screen.effectLayer.addActor(screen.overlay);
            {
                ActorWidget leaf = new ActorWidget(new TextureDrawable(screen.textures.anim3));
                leaf.setSize(135, 130);
                leaf.setOrigin(leaf.getWidth() / 2, leaf.getHeight() / 2);
                leaf.setPosition(cell.getX() - 80, cell.getY() + 50);
                // Timeline: the leaf finishes tilting at 0.3s, sparks spawn at 0.8s, fruits of the
                // tapped group are flagged at 1.8s and the whole group is cleared at 2.0s.
                leaf.addAction(Actions.sequence(
                        Actions.delay(.1f),
                        Actions.rotateTo(-40, .2f),
                        Actions.delay(.5f),
                        Actions.run(new HintMoveRunnable(this, leaf)),
                        Actions.delay(1f),
                        Actions.run(new MarkMatchingRunnable(this, group)),
                        Actions.delay(.2f),
                        Actions.run(new ClearAfterPropRunnable(this, leaf, cell))));
                screen.effectLayer.addActor(leaf);
            }
        } else if (screen.state == GameState.Prop4) {
            // Prop4 only returns to Game, with no sound, no prop spent and no effect.
            screen.state = GameState.Game;
        }
        return false;
    }

    /**
     * touchDown always returns false, so libGDX does not deliver drags of these touches to this
     * listener.
     */
    @Override public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }
}

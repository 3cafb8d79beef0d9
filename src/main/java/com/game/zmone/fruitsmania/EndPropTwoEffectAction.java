/*
 * Runnable that ends the tutorial's prop 2 effect: it returns the state to Game, drops the missile
 * actor and explodes the 3x3 square around the target cell. That explosion also ends the move with
 * the square's points.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;

class EndPropTwoEffectAction implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget effect;
    private final FlipSprite cell;

    EndPropTwoEffectAction(TutorialScreen tutorialScreen, ActorWidget actor, FlipSprite cell) {
        screen = tutorialScreen;
        effect = actor;
        this.cell = cell;
    }

    /**
     * Cell column, row and group are read here, when the 1.8 s path finishes, not when it was
     * scheduled.
     */
    @Override
    public void run() {

        screen.state = GameState.Game;
        screen.effectLayer.removeActor(effect);
        screen.explodeAround(cell.getColumn(),cell.getRow(),cell.group);
    }
}

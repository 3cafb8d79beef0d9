/*
 * Runnable that ends the tutorial's prop 1 effect: it returns the state to Game, drops the bomb
 * actor and clears one fixed fruit, then ends the move as a prop 1 move worth no points.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class EndPropOneEffectAction implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget effect;

    EndPropOneEffectAction(TutorialScreen tutorialScreen, ActorWidget actor) {
        screen = tutorialScreen;
        effect = actor;
    }

    /**
     * Game state is restored first. The fruit at [4][4] is then removed and the board refilled,
     * once the bomb actor is gone.
     */
    @Override
    public void run() {
        screen.state = GameState.Game;
        screen.effectLayer.removeActor(effect);
        screen.removeFruit(screen.board.fruits[4][4]);
        screen.finishMove(1, 0);
    }
}

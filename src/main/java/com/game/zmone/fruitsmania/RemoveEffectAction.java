package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemoveEffectAction implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget effect;

    RemoveEffectAction(TutorialScreen tutorialScreen, ActorWidget actor) {
        screen = tutorialScreen;
        effect = actor;
    }

    /**
     * Removes only the growing effect actor. It never changes state, which EndPropOneEffectAction
     * restores.
     */
    @Override
    public void run() {
        screen.effectLayer.removeActor(effect);
    }
}

package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;

class RemovePairTask implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget actor;
    private final ActorWidget actor2;

    RemovePairTask(TutorialScreen tutorialScreen, ActorWidget actor, ActorWidget actor2) {
        this.screen = tutorialScreen;
        this.actor = actor;
        this.actor2 = actor2;
    }

    @Override
    public void run() {
        screen.effectLayer.removeActor(actor);
        screen.effectLayer.removeActor(actor2);
        // Both actors leave the effect layer before prop 4 plays, at an index from randomIndex.
        int i = screen.randomIndex();
        screen.playProp(4, i);
    }
}

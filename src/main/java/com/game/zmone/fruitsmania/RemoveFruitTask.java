package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.FlipSprite;

class RemoveFruitTask implements Runnable {
    final TutorialScreen screen;
    private final ActorWidget actor;
    private final FlipSprite fruit;

    RemoveFruitTask(TutorialScreen tutorialScreen, ActorWidget actor, FlipSprite fruit) {
        this.screen = tutorialScreen;
        this.actor = actor;
        this.fruit = fruit;
    }

    @Override
    public void run() {
        // The actor leaves the effect layer before prop 3 plays at the index of the fruit's group.
        screen.effectLayer.removeActor(actor);
        int i = screen.indexOfGroup(fruit.group);
        screen.playProp(3, i);
        // State returns to Game only after the prop has started.
        screen.state = GameState.Game;
    }
}

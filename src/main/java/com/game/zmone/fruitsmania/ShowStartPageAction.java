/*
 * Adds the start page to the tutorial layer, clears its pending actions so repeated runs do not
 * stack timers, then after 3 seconds runs ShowTutorialPage1Action.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ShowStartPageAction implements Runnable {
    final TutorialScreen screen;

    ShowStartPageAction(TutorialScreen tutorialScreen) {
        screen = tutorialScreen;
    }

    @Override
    public void run() {
        screen.tutorialLayer.addActor(screen.tutorialStartPage);
        screen.tutorialStartPage.clearActions();
        screen.tutorialStartPage.addAction(Actions.sequence(Actions.delay(3.0f), Actions.run(new ShowTutorialPage1Action(this))));
    }


}

/*
 * Replaces everything on the tutorial layer with page 1 and the hand cursor at (30, 70), the
 * corner of touchDown's step-0 box, reaching the screen through its parent action.
 */
package com.game.zmone.fruitsmania;

class ShowTutorialPage1Action implements Runnable {
    final ShowStartPageAction parent;

    ShowTutorialPage1Action(ShowStartPageAction showStartPageAction) {
        parent = showStartPageAction;
    }

    @Override
    public void run() {
        parent.screen.tutorialLayer.clearChildren();
        parent.screen.tutorialLayer.addActor(parent.screen.tutorialPage1);
        parent.screen.handCursor.setPosition(30, 70);
        parent.screen.tutorialLayer.addActor(parent.screen.handCursor);
    }
}

/*
 * Brings up the tutorial's fourth step. It adds page four to the tutorial layer, then moves the
 * shared hand cursor to (300, 70) and adds it there.
 */
package com.game.zmone.fruitsmania;

class ShowTutorialPage4Action implements Runnable {
    final TutorialScreen screen;

    ShowTutorialPage4Action(TutorialScreen tutorialScreen) {
        this.screen = tutorialScreen;
    }

    @Override
    public void run() {
        // Page four is added before the cursor, so the cursor draws on top.
        screen.tutorialLayer.addActor(screen.tutorialPage4);
        screen.handCursor.setPosition(300.0F, 70.0F);
        screen.tutorialLayer.addActor(screen.handCursor);
    }
}

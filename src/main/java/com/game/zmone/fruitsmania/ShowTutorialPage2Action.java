/*
 * Run 1.9 s after step 1's tap; adds page 2 to the cleared layer and moves the cursor to (130,
 * 70), inside the step-2 box.
 */
package com.game.zmone.fruitsmania;

class ShowTutorialPage2Action implements Runnable {
    final TutorialScreen screen;

    ShowTutorialPage2Action(TutorialScreen tutorialScreen) {
        screen = tutorialScreen;
    }

    @Override
    public void run() {
        screen.tutorialLayer.addActor(screen.tutorialPage2);
        screen.handCursor.setPosition(130, 70);
        screen.tutorialLayer.addActor(screen.handCursor);
    }
}

/*
 * Run 2.7 s after step 3's tap; adds page 3 to the cleared layer and moves the cursor to (210,
 * 70), inside the step-4 box.
 */
package com.game.zmone.fruitsmania;

class ShowTutorialPage3Action implements Runnable {
    final TutorialScreen screen;

    ShowTutorialPage3Action(TutorialScreen tutorialScreen) {
        screen = tutorialScreen;
    }

    @Override
    public void run() {
        screen.tutorialLayer.addActor(screen.tutorialPage3);
        screen.handCursor.setPosition(210, 70);
        screen.tutorialLayer.addActor(screen.handCursor);
    }
}

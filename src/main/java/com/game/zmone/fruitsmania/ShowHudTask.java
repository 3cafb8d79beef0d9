package com.game.zmone.fruitsmania;

class ShowHudTask implements Runnable {
    final TutorialScreen screen;

    ShowHudTask(TutorialScreen tutorialScreen) {
        this.screen = tutorialScreen;
    }

    @Override
    public void run() {
        // Page four is added before the cursor, so the cursor draws on top.
        screen.root.addActor(screen.tutorialPage4);
        screen.cursorActor.setPosition(300.0F, 70.0F);
        screen.root.addActor(screen.cursorActor);
    }
}

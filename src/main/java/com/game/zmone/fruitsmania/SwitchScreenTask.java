/*
 * Switches the game to the shared LevelScreen, opened at page 1 with the menu's levelIndex as its
 * level.
 */
package com.game.zmone.fruitsmania;

class SwitchScreenTask implements Runnable {
    final FadeOutThenSwitchListener item;

    SwitchScreenTask(FadeOutThenSwitchListener item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.screen.game.setScreen(item.screen.game.openLevel(1, item.screen.levelIndex));
    }
}

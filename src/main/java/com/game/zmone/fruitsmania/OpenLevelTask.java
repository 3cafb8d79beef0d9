/*
 * The deferred step of FadeOutThenOpenListener: after the fade, it plays the menu sound when sound
 * is on and starts the level at the captured index on the listener's LevelScreen.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.SoundEffect;

class OpenLevelTask implements Runnable {
    final FadeOutThenOpenListener item;
    private final int index;

    OpenLevelTask(FadeOutThenOpenListener item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        item.screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.menu);
        item.screen.startLevel(index);
    }
}

/*
 * Moves on after a level. Outside replay mode, a level above 1 that is a multiple of 5 calls
 * onMilestoneLevel instead. Otherwise the level is incremented, the new level is opened and,
 * unless replaying, it is saved as current. Example: level 10 without replay goes to
 * onMilestoneLevel, while level 4 becomes 5.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextLevelListener extends ClickListener {
    final GameScreen screen;

    NextLevelListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.popupGroup.getChildren().clear();
        // every fifth level (outside replay mode) takes a detour before advancing
        if (screen.replayMode || screen.level <= 1 || (screen.level % 5) != 0) {
            ++screen.level;
            // After the increment, level 1 arises only from level 0, and it opens the tutorial;
            // for example, level 4 becomes 5 and opens a game screen.
            if (screen.level != 1)
                screen.game.setScreen(screen.game.getGameScreen(screen.level));
            else
                screen.game.setScreen(screen.game.getTutorialScreen());
            if (!screen.replayMode)
                GameSettings.setCurrentLevel(screen.level);
        } else {
            screen.onMilestoneLevel();
        }
    }

    @Override public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        event.getTarget().addAction(ButtonActions.pulse());
    }
}

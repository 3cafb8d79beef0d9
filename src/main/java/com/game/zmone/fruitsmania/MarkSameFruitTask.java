/*
 * Sets flipped on every fruit of the tutorial's 9x9 board whose group equals the given fruit's
 * group, which includes the given fruit when it is on the board; empty cells, held as null, are
 * skipped.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.a.FlipSprite;

class MarkSameFruitTask implements Runnable {
    final TutorialScreen screen;
    private final FlipSprite fruit;

    MarkSameFruitTask(TutorialScreen tutorialScreen, FlipSprite fruit) {
        this.screen = tutorialScreen;
        this.fruit = fruit;
    }

    @Override
    public void run() {
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                if (screen.board.fruits[i][j] != null
                        && screen.board.fruits[i][j].group == fruit.group) {
                    screen.board.fruits[i][j].flipped = true;
                }
            }
        }
    }
}

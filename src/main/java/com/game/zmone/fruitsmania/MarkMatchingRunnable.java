/*
 * Scans the fixed 9 by 9 index range of board.fruits, skips empty slots, and sets flipped on each
 * fruit whose group equals the given type.
 */
package com.game.zmone.fruitsmania;

class MarkMatchingRunnable implements Runnable {
    final CellTouchListener listener;
    private final int type;

    MarkMatchingRunnable(CellTouchListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void run() {
        for (int i = 0; i < 9; i++)
            for (int j = 0; j < 9; j++)
                if (listener.screen.board.fruits[i][j] != null)
                    if (listener.screen.board.fruits[i][j].group == type)
                        listener.screen.board.fruits[i][j].flipped = true;
    }
}

/*
 * When the exit callback is confirmed, calls the game's onReset hook first and then asks libGDX to
 * quit the application.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.game.zmone.fruitsmania.muiad.callback.ExitCallback;

class ExitConfirmListener implements ExitCallback {
    final GameMenu screen;

    ExitConfirmListener(GameMenu screen) {
        this.screen = screen;
    }

    @Override
    public void onConfirm() {
        screen.game.onReset();
        Gdx.app.exit();
    }
}

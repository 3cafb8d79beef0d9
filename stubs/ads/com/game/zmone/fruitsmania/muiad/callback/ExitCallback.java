// Stand-in for the ad service's exit callback: called when the player confirms leaving.
package com.game.zmone.fruitsmania.muiad.callback;

public interface ExitCallback {
    void onConfirm();
}

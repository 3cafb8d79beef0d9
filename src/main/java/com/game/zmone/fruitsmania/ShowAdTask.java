/*
 * A Runnable that hands the activity and its adContainer to AdHelper.showAd; run does nothing
 * else.
 */
package com.game.zmone.fruitsmania;

import com.game.zmone.fruitsmania.muiad.AdHelper;

class ShowAdTask implements Runnable {
    final FruitsActivity activity;

    ShowAdTask(FruitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdHelper.showAd(activity, activity.adContainer);
    }
}

// Stand-in for the ad service's banner helper: no ad service is reachable here, so the banner is
// one plain view put into the given container.
package com.game.zmone.fruitsmania.muiad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdHelper {
    static View banner;

    public static void showAd(Activity activity, ViewGroup container) {
        if (banner != null && banner.getParent() == container) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(view);
        banner = view;
    }
}

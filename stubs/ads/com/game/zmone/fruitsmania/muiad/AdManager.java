// Stand-in for the ad service: no ad service is reachable here. The banner is answered at once
// through the activity's AdListener, show and hide show and hide it, the interstitial and
// lifecycle calls only log a line, and the exit call asks with a plain dialog.
package com.game.zmone.fruitsmania.muiad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.game.zmone.fruitsmania.muiad.callback.ExitCallback;
import com.game.zmone.fruitsmania.muiad.listener.AdListener;

import org.json.JSONObject;

public class AdManager {
    static final String TAG = "AdManager";
    public static boolean chartboostEnabled = false;

    static void log(String call) {
        Log.i(TAG, call);
    }

    public static void init(Activity activity) {
        log("init");
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        log("showBanner");
        if (activity instanceof AdListener) {
            ((AdListener) activity).onAdResponse(new JSONObject());
        }
    }

    public static void preload(Activity activity) {
        log("preload");
    }

    public static void startSession(Activity activity) {
        log("startSession");
    }

    public static void show(final Activity activity) {
        log("show");
        setBannerVisibility(activity, View.VISIBLE);
    }

    public static void hide(final Activity activity) {
        log("hide");
        setBannerVisibility(activity, View.GONE);
    }

    static void setBannerVisibility(Activity activity, final int visibility) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdHelper.banner != null) {
                    AdHelper.banner.setVisibility(visibility);
                }
            }
        });
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public static void showPauseAd(Activity activity) {
        log("showPauseAd");
    }

    public static void onLevelWin(Activity activity) {
        log("onLevelWin");
    }

    public static void onGameOver(Activity activity) {
        log("onGameOver");
    }

    public static void showExitDialog(final Activity activity, final ExitCallback callback) {
        log("showExitDialog");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage("Exit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onConfirm();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }
}

/*
 * Android activity that hosts the libGDX game view and a bottom ad banner in one RelativeLayout
 * and forwards each lifecycle event to AdManager. onCreate builds the layout first and then
 * initializes ads, shows the banner, preloads and starts the session, in that order. The game
 * receives this activity through FruitGame's constructor and can reach showAds and hideAds through
 * it.
 */
package com.game.zmone.fruitsmania;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.game.zmone.fruitsmania.muiad.AdManager;
import com.game.zmone.fruitsmania.muiad.listener.AdListener;

import org.json.JSONObject;

public class FruitsActivity extends AndroidApplication implements AdListener {
	
	LinearLayout adContainer;
	
	public void showAds()
    {
        AdManager.show(this);
    }

	@Override
	public void onAdResponse(JSONObject callbackData)
    {
        // The ad is shown through ShowAdTask on the Android UI thread, whatever thread delivers
        // this callback.
        runOnUiThread(new ShowAdTask(this));
    }
	
	public void onAdHidden() 
    {
    }
	
    public void hideAds()
    {
        AdManager.hide(this);
    }
        
	@Override
	public void onBackPressed() {
		try 
		{
			// Chartboost sees the back press first, and only when it is enabled; if it consumes
			// the press the activity stays open. Any exception it throws is swallowed, and the
			// default back handling runs.
			if(AdManager.chartboostEnabled && Chartboost.onBackPressed())
			{
				return;
			}
		} 
		catch (Exception e) 
		{
		}
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Keeps the display awake while the game runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        RelativeLayout layout = new RelativeLayout(this);
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.setLayoutParams(params);
        
        // Android requires requestWindowFeature before setContentView, which is called further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = false;
        
        // Wraps FruitGame in an Android View so it can sit in the same layout as the ad container.
        View gameView = initializeForView(new FruitGame(this), true);
        layout.addView(gameView);
        
        // The banner area spans the full width and is pinned to the bottom. It is added after the
        // game view, so it is drawn over it.
        RelativeLayout.LayoutParams adParams = new  RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        
        adContainer = new LinearLayout(this);
        layout.addView(adContainer, adParams);
        
        setContentView(layout);
 
        
        // init runs before the other AdManager calls. showBanner needs adContainer, so it must
        // follow setContentView's layout setup.
        AdManager.init(this);
		AdManager.showBanner(this, adContainer);
	    AdManager.preload(this);
	    AdManager.startSession(this);
	}
	
	@Override
	public void onDestroy() {
		// Ads are released before super.onDestroy tears the activity down.
		AdManager.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		AdManager.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The banner is requested again on every resume, after AdManager.onResume.
		AdManager.onResume(this);
		AdManager.showBanner(this, adContainer);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		AdManager.onStop(this);
	}
}

// Stand-in for the ad service's listener: told when a banner answer arrives.
package com.game.zmone.fruitsmania.muiad.listener;

import org.json.JSONObject;

public interface AdListener {
    void onAdResponse(JSONObject callbackData);
}

// Stand-in for the interstitial ad service's SDK: no ad service is reachable here, so no ad is ever
// open and the back key is never taken by one.
package com.chartboost.sdk;

public class Chartboost {
    public static boolean onBackPressed() {
        return false;
    }
}

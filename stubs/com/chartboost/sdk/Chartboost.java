// Stand-in for the Chartboost ad service, which is not rebuilt here: no network and no ads. It
// remembers the cached locations, and showing a cached one only logs that its interstitial was shown.
package com.chartboost.sdk;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cached = new HashSet<String>();

    public static void cacheInterstitial(String location) {
        cached.add(location);
    }

    public static void showInterstitial(String location) {
        if (cached.contains(location)) {
            Log.i("Chartboost", "Interstitial shown: " + location);
        }
    }
}

/*
 * Relays interstitial ad events to MainActivity. Closing the ad reloads the interstitial with the
 * stored adRequest and then starts a new game, while the other two events only log.
 */
package com.cyrerel.doubt;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {

    final MainActivity mainActivity;

    AdStatusListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAdClosed() {
        Log.d("TEST", "onAdClosed");
        // The next ad is requested before startNewGame, so its load is under way when play
        // resumes.
        mainActivity.interstitialAd.loadAd(mainActivity.adRequest);
        mainActivity.startNewGame();
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("TEST", "onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        Log.d("TEST", "onAdLoaded");
    }
}

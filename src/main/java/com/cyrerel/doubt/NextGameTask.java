package com.cyrerel.doubt;

import android.util.Log;

/**
 * After a game's result has been told: the interstitial when one is loaded (closing it starts the
 * next game), else the next game at once.
 */
class NextGameTask implements Runnable {
    final MainActivity activity;

    NextGameTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable NextGame");
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startNewGame();
        }
    }
}

/*
 * Runs a turn step when the activity's handler dequeues it. The flags are read only at that
 * moment, so any busy, win, loss or game-end flag set after posting cancels playCom3Turn.
 */
package com.cyrerel.doubt;

import android.util.Log;

class COM3PlayTask implements Runnable {

    final MainActivity activity;

    COM3PlayTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable COM3Play");
        if (activity.isBusy || activity.com1Won || activity.com2Won || activity.com3Won || activity.gameEnded || activity.com1Lost || activity.com2Lost || activity.com3Lost) {
            return;
        }
        activity.playCom3Turn();
    }
}

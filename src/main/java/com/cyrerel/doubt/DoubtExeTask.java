/*
 * Runs one step of the doubt sequence when the activity's handler dequeues it. The activity's
 * resolveDoubt runs only if isBusy and every win, loss and game-end flag are clear at that moment.
 */
package com.cyrerel.doubt;

import android.util.Log;

class DoubtExeTask implements Runnable {

    final MainActivity activity;

    DoubtExeTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable DoubtExe");
        if (activity.isBusy || activity.com1Won || activity.com2Won || activity.com3Won || activity.gameEnded || activity.com1Lost || activity.com2Lost || activity.com3Lost) {
            return;
        }
        activity.resolveDoubt();
    }
}

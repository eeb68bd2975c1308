package com.cyrerel.doubt;

import android.util.Log;

class Com2TurnStarter implements Runnable {
    final MainActivity activity;
    Com2TurnStarter(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST","Runnable COM2Play");
        // Starts a computer turn only when not busy, no computer has won or lost, and gameEnded is
        // clear.
        if(!activity.isBusy && !activity.com1Won && !activity.com2Won && !activity.com3Won && !activity.gameEnded && !activity.com1Lost && !activity.com2Lost && !activity.com3Lost) {
            activity.playCom2Turn();
        }
    }
}

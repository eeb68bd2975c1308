package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

/**
 * Moves the com3Hand card at secondPickIndex into center slot 2. It schedules nothing further.
 */
class Com3Step2Runnable implements Runnable {

    final MainActivity mainActivity;

    Com3Step2Runnable(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable Com3_2");

        mainActivity.actionButton.setVisibility(View.VISIBLE);

        mainActivity.centerCardViews[2].setImageResource(R.drawable.ura);
        // The com3Cards index runs one below the center slot index.
        mainActivity.com3Cards[1].setImageResource(0);

        // Copy the slot before overwriting it. 99 marks the emptied slot and resets secondPickIndex.
        mainActivity.centerCardIndices[2] =
                mainActivity.com3Hand.cardSlots[mainActivity.secondPickIndex];
        mainActivity.com3Hand.cardSlots[mainActivity.secondPickIndex] = 99;
        mainActivity.com3Hand.cardValues[mainActivity.secondPickIndex] = 99;

        mainActivity.com3Hand.showDigits(mainActivity.com3Count10, mainActivity.com3Count1);

        mainActivity.centerCardCount++;
        mainActivity.secondPickIndex = 99;
    }
}

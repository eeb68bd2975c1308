package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

/**
 * Moves the com3Hand card at thirdPickIndex into center slot 3. It schedules nothing further.
 */
class Com3Step3Runnable implements Runnable {

    final MainActivity mainActivity;

    Com3Step3Runnable(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable Com3_3");

        mainActivity.actionButton.setVisibility(View.VISIBLE);

        mainActivity.centerCardViews[3].setImageResource(R.drawable.ura);
        // The com3Cards index runs one below the center slot index.
        mainActivity.com3Cards[2].setImageResource(0);

        // Copy the slot before overwriting it. 99 marks the emptied slot and resets thirdPickIndex.
        mainActivity.centerCardIndices[3] =
                mainActivity.com3Hand.cardSlots[mainActivity.thirdPickIndex];
        mainActivity.com3Hand.cardSlots[mainActivity.thirdPickIndex] = 99;
        mainActivity.com3Hand.cardValues[mainActivity.thirdPickIndex] = 99;

        mainActivity.com3Hand.showDigits(mainActivity.com3Count10, mainActivity.com3Count1);

        mainActivity.centerCardCount++;
        mainActivity.thirdPickIndex = 99;
    }
}

/*
 * Runs on MainActivity's handler and moves the com3Hand card at fourthPickIndex into center slot
 * 4. It shows the card back there, clears com3's fourth card view and refreshes the count digits.
 * It schedules nothing further.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com3Step4Runnable implements Runnable {

    final MainActivity mainActivity;

    Com3Step4Runnable(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable Com3_4");

        mainActivity.actionButton.setVisibility(View.VISIBLE);

        mainActivity.centerCardViews[4].setImageResource(R.drawable.ura);
        mainActivity.com3Cards[3].setImageResource(0);

        // The slot is copied first. Then 99 marks the emptied entry in both arrays and resets
        // fourthPickIndex.
        mainActivity.centerCardIndices[4] =
                mainActivity.com3Hand.cardSlots[mainActivity.fourthPickIndex];
        mainActivity.com3Hand.cardSlots[mainActivity.fourthPickIndex] = 99;
        mainActivity.com3Hand.cardValues[mainActivity.fourthPickIndex] = 99;

        mainActivity.com3Hand.showDigits(mainActivity.com3Count10, mainActivity.com3Count1);

        mainActivity.centerCardCount++;
        mainActivity.fourthPickIndex = 99;
    }
}

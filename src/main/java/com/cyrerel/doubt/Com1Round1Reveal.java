/*
 * Moves the card at firstPickIndex from COM1's hand to center slot 1, shows it face down, blanks
 * COM1's first card view, refreshes the count digits and schedules the doubt check.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com1Round1Reveal implements Runnable {
    final MainActivity activity;
    Com1Round1Reveal(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com1_1");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[1].setImageResource(R.drawable.ura);
        activity.com1Cards[0].setImageResource(0);
        activity.centerCardIndices[1] = activity.com1Hand.cardSlots[activity.firstPickIndex];
        // The slot and its value are set to 99 only after the card was copied to center slot 1
        // above.
        activity.com1Hand.cardSlots[activity.firstPickIndex] = 99;
        activity.com1Hand.cardValues[activity.firstPickIndex] = 99;
        activity.com1Hand.showDigits(activity.com1Count10, activity.com1Count1);
        activity.centerCardCount += 1;
        activity.firstPickIndex = 99;
        // Only this first reveal schedules the doubt check, 1400 ms later.
        activity.handler.postDelayed(activity.resolveDoubtTask, 1400);
    }
}

/*
 * Moves the card at firstPickIndex from COM2's hand to center slot 1, shows it face down, blanks
 * COM2's first card view, refreshes the count digits and schedules the doubt check.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com2Round1Reveal implements Runnable {
    final MainActivity activity;
    Com2Round1Reveal(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST","Runnable Com2_1");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[1].setImageResource(R.drawable.ura);
        activity.com2Cards[0].setImageResource(0);
        activity.centerCardIndices[1] = activity.com2Hand.cardSlots[activity.firstPickIndex];
        // The slot and its value are set to 99 only after the card was copied to center slot 1
        // above.
        activity.com2Hand.cardSlots[activity.firstPickIndex] = 99;
        activity.com2Hand.cardValues[activity.firstPickIndex] = 99;
        activity.com2Hand.showDigits(activity.com2Count10, activity.com2Count1);
        activity.centerCardCount += 1;
        activity.firstPickIndex = 99;
        // Only this first reveal schedules the doubt check, 1400 ms later.
        activity.handler.postDelayed(activity.resolveDoubtTask, 1400);
    }
}

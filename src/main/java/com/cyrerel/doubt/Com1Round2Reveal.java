/*
 * Moves the card at secondPickIndex from COM1's hand into center slot 2, shows it face down,
 * blanks COM1's second card view and raises centerCardCount by one; unlike the first reveal, it
 * schedules no follow-up task.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com1Round2Reveal implements Runnable {
    final MainActivity activity;
    Com1Round2Reveal (MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com1_2");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[2].setImageResource(R.drawable.ura);
        activity.com1Cards[1].setImageResource(0);

        // Read the card before marking slot secondPickIndex as 99, or center slot 2 would get 99.
        activity.centerCardIndices[2] = activity.com1Hand.cardSlots[activity.secondPickIndex];
        activity.com1Hand.cardSlots[activity.secondPickIndex] = 99;
        activity.com1Hand.cardValues[activity.secondPickIndex] = 99;
        activity.com1Hand.showDigits(activity.com1Count10, activity.com1Count1);
        activity.centerCardCount += 1;
        // secondPickIndex gets 99 as well, like the hand slot it pointed at.
        activity.secondPickIndex = 99;
    }
}

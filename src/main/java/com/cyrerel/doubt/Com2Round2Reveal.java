/*
 * Moves the card at secondPickIndex from COM2's hand into center slot 2, shows it face down,
 * blanks COM2's second card view and raises centerCardCount by one; unlike the first reveal, it
 * schedules no follow-up task.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com2Round2Reveal implements Runnable {
    final MainActivity activity;
    Com2Round2Reveal (MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com2_2");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[2].setImageResource(R.drawable.ura);
        activity.com2Cards[1].setImageResource(0);
        // Read before slot secondPickIndex is overwritten with 99, or center slot 2 would get 99.
        activity.centerCardIndices[2] = activity.com2Hand.cardSlots[activity.secondPickIndex];

        // cardSlots and cardValues both get 99 at the same index, and secondPickIndex then gets 99
        // too.
        activity.com2Hand.cardSlots[activity.secondPickIndex] = 99;
        activity.com2Hand.cardValues[activity.secondPickIndex] = 99;
        activity.com2Hand.showDigits(activity.com2Count10, activity.com2Count1);
        activity.centerCardCount += 1;
        activity.secondPickIndex = 99;
    }
}

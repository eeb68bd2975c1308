/*
 * Moves the card at fourthPickIndex from COM2's hand into center slot 4, shows it face down,
 * blanks COM2's fourth card view and raises centerCardCount by one, with no task posted
 * afterwards.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com2Round4Reveal implements Runnable {
    final MainActivity activity;
    Com2Round4Reveal (MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com2_4");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[4].setImageResource(R.drawable.ura);
        activity.com2Cards[3].setImageResource(0);
        // This read must come before the overwrite below, or center slot 4 would record 99.
        activity.centerCardIndices[4] = activity.com2Hand.cardSlots[activity.fourthPickIndex];

        activity.com2Hand.cardSlots[activity.fourthPickIndex] = 99;
        activity.com2Hand.cardValues[activity.fourthPickIndex] = 99;
        activity.com2Hand.showDigits(activity.com2Count10, activity.com2Count1);
        activity.centerCardCount += 1;
        activity.fourthPickIndex = 99;
    }
}

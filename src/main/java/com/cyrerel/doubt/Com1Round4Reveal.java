/*
 * Moves the card at fourthPickIndex from COM1's hand into center slot 4, shows it face down,
 * blanks COM1's fourth card view and raises centerCardCount by one, with no task posted
 * afterwards.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com1Round4Reveal implements Runnable {
    final MainActivity activity;
    Com1Round4Reveal (MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com1_4");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[4].setImageResource(R.drawable.ura);
        activity.com1Cards[3].setImageResource(0);

        // This read must come before the overwrite below, or center slot 4 would record 99.
        activity.centerCardIndices[4] = activity.com1Hand.cardSlots[activity.fourthPickIndex];

        activity.com1Hand.cardSlots[activity.fourthPickIndex] = 99;
        activity.com1Hand.cardValues[activity.fourthPickIndex] = 99;
        activity.com1Hand.showDigits(activity.com1Count10, activity.com1Count1);
        activity.centerCardCount += 1;
        activity.fourthPickIndex = 99;
    }
}

/*
 * Moves the card at thirdPickIndex from COM1's hand into center slot 3, shows it face down, blanks
 * COM1's third card view and raises centerCardCount by one, with no task posted afterwards.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com1Round3Reveal implements Runnable {
    final MainActivity activity;
    Com1Round3Reveal(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com1_3");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[3].setImageResource(R.drawable.ura);
        activity.com1Cards[2].setImageResource(0);
        // This read must come before the overwrite below, or center slot 3 would record 99.
        activity.centerCardIndices[3] = activity.com1Hand.cardSlots[activity.thirdPickIndex];

        activity.com1Hand.cardSlots[activity.thirdPickIndex] = 99;
        activity.com1Hand.cardValues[activity.thirdPickIndex] = 99;
        activity.com1Hand.showDigits(activity.com1Count10, activity.com1Count1);
        activity.centerCardCount += 1;
        activity.thirdPickIndex = 99;


    }
}

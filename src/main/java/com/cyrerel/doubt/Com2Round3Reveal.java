/*
 * Moves the card at thirdPickIndex from COM2's hand into center slot 3, shows it face down, blanks
 * COM2's third card view and raises centerCardCount by one; unlike the first reveal, it schedules
 * no follow-up task.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class Com2Round3Reveal implements Runnable {
    final MainActivity activity;
    Com2Round3Reveal (MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST", "Runnable Com2_3");
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.centerCardViews[3].setImageResource(R.drawable.ura);
        activity.com2Cards[2].setImageResource(0);
        // Read before slot thirdPickIndex is overwritten with 99, or center slot 3 would get 99.
        activity.centerCardIndices[3] = activity.com2Hand.cardSlots[activity.thirdPickIndex];
        activity.com2Hand.cardSlots[activity.thirdPickIndex] = 99;
        activity.com2Hand.cardValues[activity.thirdPickIndex] = 99;
        activity.com2Hand.showDigits(activity.com2Count10, activity.com2Count1);
        activity.centerCardCount += 1;
        // thirdPickIndex gets 99 last, after both arrays were cleared at that index.
        activity.thirdPickIndex = 99;
    }
}

/*
 * Runs on MainActivity's handler. It shows a card back in center view 1, clears com3's first card
 * view, refreshes com3's count digits and bumps centerCardCount. The follow-up task is queued
 * last, after all of this state is updated.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

/**
 * Moves the com3Hand card at firstPickIndex into center slot 1. Unlike steps 2 to 4, it also
 * schedules resolveDoubtTask.
 */
class Com3Step1Runnable implements Runnable {

    final MainActivity mainActivity;

    Com3Step1Runnable(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable Com3_1");

        mainActivity.actionButton.setVisibility(View.VISIBLE);

        mainActivity.centerCardViews[1].setImageResource(R.drawable.ura);
        mainActivity.com3Cards[0].setImageResource(0);

        // The slot is read before it is overwritten. 99 then marks the emptied entry in both hand
        // arrays and resets firstPickIndex.
        mainActivity.centerCardIndices[1] =
                mainActivity.com3Hand.cardSlots[mainActivity.firstPickIndex];
        mainActivity.com3Hand.cardSlots[mainActivity.firstPickIndex] = 99;
        mainActivity.com3Hand.cardValues[mainActivity.firstPickIndex] = 99;

        mainActivity.com3Hand.showDigits(mainActivity.com3Count10, mainActivity.com3Count1);

        mainActivity.centerCardCount++;
        mainActivity.firstPickIndex = 99;

        // resolveDoubtTask runs on the same handler 1400 ms after this step.
        mainActivity.handler.postDelayed(mainActivity.resolveDoubtTask, 1400L);
    }
}

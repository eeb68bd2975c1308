package com.cyrerel.doubt;

import android.util.Log;

/**
 * Moves every center card into COM3's empty hand slots (99), then sets the table count to 0 and
 * refreshes all counts and the layout.
 */
class DoubtCom3Task implements Runnable {
    final MainActivity activity;

    DoubtCom3Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable DoubtCom3");
        activity.com3UpMark.setImageResource(R.drawable.up);

        // Fill COM3's empty hand slots (99) with the cards from the center
        for (int slot = 0; slot < activity.com3Hand.cardSlots.length ; slot++) {
            // Starts at 1, so centerCardIndices[0] is never taken here.
            for (int i = 1; i < activity.centerCardIndices.length; i++) {
                if ((activity.com3Hand.cardSlots[slot] == 99)&&(activity.centerCardIndices[i] != 99)) {
                    activity.com3Hand.cardSlots[slot] = activity.centerCardIndices[i];
                    activity.centerCardViews[i].setImageResource(0);
                    // Marking the slot 99 stops the same card from filling a second hand slot.
                    activity.centerCardIndices[i] = 99;
                }
            }
        }

        // Then with the rest of the center pile
        for (int slot = 0; slot < activity.com3Hand.cardSlots.length ; slot++) {
            // Scans all 52 pool entries. Pool cards stay put once the hand has no 99 slots left.
            for (int i = 0; i < activity.centerPoolCards.length; i++) {
                if ((activity.com3Hand.cardSlots[slot] == 99)&&(activity.centerPoolCards[i] != 99)) {
                    activity.com3Hand.cardSlots[slot] = activity.centerPoolCards[i];
                    activity.centerCardViews[0].setImageResource(0);
                    activity.centerPoolCards[i] = 99;
                }
            }
        }

        activity.centerCardCount = 0;
        activity.refreshPlayerCardCount();
        activity.com1Hand.setCounts(activity.com1Count10, activity.com1Count1);
        activity.com2Hand.setCounts(activity.com2Count10, activity.com2Count1);
        activity.com3Hand.setCounts(activity.com3Count10, activity.com3Count1);
        activity.refreshCenterCardCount();
        activity.checkWinOrLose();
        activity.updateUserLayout();
    }
}

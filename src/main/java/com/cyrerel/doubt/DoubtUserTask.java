package com.cyrerel.doubt;

import android.util.Log;

/**
 * You take the table: every card of the last play and of the pile goes into your empty hand slots
 * (99), as DoubtCom1Task does for COM1.
 */
class DoubtUserTask implements Runnable {
    final MainActivity activity;

    DoubtUserTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable DoubtUser");
        activity.userUpMark.setImageResource(R.drawable.up);

        int[] slots = activity.userHand.cardSlots;
        int free = 0;
        for (int[] cards : new int[][] {activity.centerCardIndices, activity.centerPoolCards}) {
            for (int i = 0; i < cards.length; i++) {
                if (cards[i] != 99) {
                    while (slots[free] != 99) {
                        free++;
                    }
                    slots[free] = cards[i];
                    cards[i] = 99;
                }
            }
        }
        for (int i = 0; i < activity.centerCardViews.length; i++) {
            activity.centerCardViews[i].setImageResource(0);
        }

        activity.centerCardCount = 0;
        activity.refreshPlayerCardCount();
        activity.refreshCenterCardCount();
        activity.checkWinOrLose();
        activity.updateUserLayout();
    }
}

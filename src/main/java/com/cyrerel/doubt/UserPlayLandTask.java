package com.cyrerel.doubt;

import android.util.Log;

/**
 * Your chosen cards land face down in centre slots 1..k and leave your hand; the doubt check
 * follows 1400 ms later, as after a computer's first reveal.
 */
class UserPlayLandTask implements Runnable {
    final MainActivity activity;

    UserPlayLandTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable UserPlayLand");
        int center = 1;
        for (int slot = 0; slot < activity.userChosen.length; slot++) {
            if (activity.userChosen[slot]) {
                activity.centerCardIndices[center] = activity.userHand.cardSlots[slot];
                activity.centerCardViews[center].setImageResource(R.drawable.ura);
                activity.userHand.cardSlots[slot] = 99;
                activity.userChosen[slot] = false;
                activity.centerCardCount += 1;
                center++;
            }
        }
        activity.refreshPlayerCardCount();
        activity.refreshCenterCardCount();
        activity.updateUserLayout();
        activity.handler.postDelayed(activity.resolveDoubtTask, 1400);
    }
}

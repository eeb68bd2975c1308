package com.cyrerel.doubt;

import android.util.Log;

class COM2PlayPreTask implements Runnable {
    final MainActivity activity;

    COM2PlayPreTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable COM2PlayPre");
        // Stops here while isBusy is set or once any win, loss or game-end flag is set. In that
        // case, com2PlayTask is never posted.
        if (activity.isBusy || activity.com1Won || activity.com2Won || activity.com3Won || activity.gameEnded || activity.com1Lost || activity.com2Lost || activity.com3Lost) {
            return;
        }

        activity.actionButton.setImageResource(R.drawable.doubt_b);
        // claimedRank must be a valid index into rankImageIds, or this throws.
        activity.claimedRankView.setImageResource(activity.rankImageIds[activity.claimedRank]);

        activity.centerFace4.setImageResource(0);

        activity.centerFace1.setImageResource(0);
        activity.centerFace2.setImageResource(0);
        activity.centerFace3.setImageResource(0);

        // Only center views 1 to 4 are blanked. View 0 keeps its image.
        activity.centerCardViews[1].setImageResource(0);
        activity.centerCardViews[2].setImageResource(0);
        activity.centerCardViews[3].setImageResource(0);
        activity.centerCardViews[4].setImageResource(0);

        activity.doubtMark.setImageResource(0);

        // Only COM2's marker stays visible.
        activity.com2Player.setImageResource(R.drawable.player);
        activity.com1Player.setImageResource(0);
        activity.com3Player.setImageResource(0);
        activity.userPlayer.setImageResource(0);

        // These four flags are cleared before the next step is queued, so com2PlayTask starts
        // from a reset state.
        activity.userDoubted = false;
        activity.cardsRevealed = false;
        activity.animating = false;
        activity.comDoubted = false;

        activity.userUpMark.setImageResource(0);
        activity.com1UpMark.setImageResource(0);
        activity.com2UpMark.setImageResource(0);
        activity.com3UpMark.setImageResource(0);

        // This is the task's only follow-up, queued 700 ms after the board is cleared.
        activity.handler.postDelayed(activity.com2PlayTask, 700);
    }
}

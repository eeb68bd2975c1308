/*
 * Readies the user's turn under the same guard that Com2TurnStarter and Com3PlayPreparer use. It
 * shows the action button, blanks the center card views, faces and marks, places the player marker
 * at the user's seat and resets the round flags; unlike Com3PlayPreparer, it posts no follow-up
 * task.
 */
package com.cyrerel.doubt;

import android.util.Log;
import android.view.View;

class UserPlayPreparer implements Runnable {
    final MainActivity activity;
    UserPlayPreparer(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST","Runnable USERPlayPre");
        // When any of these flags is set, nothing changes and the table is left as it was.
        if(!activity.isBusy && !activity.com1Won && !activity.com2Won && !activity.com3Won && !activity.gameEnded && !activity.com1Lost && !activity.com2Lost && !activity.com3Lost) {
            activity.actionButton.setVisibility(View.VISIBLE);
            // The submit image set at the end of this block replaces this doubt image, so the
            // button ends up showing submit.
            activity.actionButton.setImageResource(R.drawable.doubt_b);
            activity.claimedRankView.setImageResource(activity.rankImageIds[activity.claimedRank]);

            activity.centerFace4.setImageResource(0);

            activity.centerFace1.setImageResource(0);
            activity.centerFace2.setImageResource(0);
            activity.centerFace3.setImageResource(0);
            activity.centerCardViews[1].setImageResource(0);
            activity.centerCardViews[2].setImageResource(0);
            activity.centerCardViews[3].setImageResource(0);
            activity.centerCardViews[4].setImageResource(0);
            activity.doubtMark.setImageResource(0);
            activity.userPlayer.setImageResource(R.drawable.player);
            activity.com2Player.setImageResource(0);
            activity.com3Player.setImageResource(0);
            activity.com1Player.setImageResource(0);
            activity.actionButton.setImageResource(R.drawable.submit);

            // These are the same four flags that Com3PlayPreparer resets, cleared here before the
            // user plays.
            activity.userDoubted = false;
            activity.cardsRevealed = false;
            activity.animating = false;
            activity.comDoubted = false;

            activity.userUpMark.setImageResource(0);
            activity.com1UpMark.setImageResource(0);
            activity.com2UpMark.setImageResource(0);
            activity.com3UpMark.setImageResource(0);
        }
    }
}

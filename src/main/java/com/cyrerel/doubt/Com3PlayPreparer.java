/*
 * Clears the previous round's table and readies COM3's turn. When nothing is busy and no computer
 * has won or lost, it sets the action button and claimed-rank images, blanks the center faces, the
 * card slots and the doubt mark, shows the player marker only at COM3, resets the round flags and
 * posts com3PlayTask 700 ms later.
 */
package com.cyrerel.doubt;

import android.util.Log;

class Com3PlayPreparer implements Runnable {
    final MainActivity activity;
    Com3PlayPreparer(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.i("TEST","Runnable COM3PlayPre");
        // Same guard as Com2TurnStarter; when it fails, nothing is cleared and com3PlayTask is
        // not posted.
        if(!activity.isBusy && !activity.com1Won && !activity.com2Won && !activity.com3Won && !activity.gameEnded && !activity.com1Lost && !activity.com2Lost && !activity.com3Lost) {
            // The button gets the doubt image, but its visibility is left as it was, unlike in
            // UserPlayPreparer.
            activity.actionButton.setImageResource(R.drawable.doubt_b);
            // claimedRank indexes rankImageIds, so it must be a valid index into that array.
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
            // Only COM3's player view gets the marker; the other three are blanked, so the marker
            // shows at one seat only.
            activity.com3Player.setImageResource(R.drawable.player);
            activity.com1Player.setImageResource(0);
            activity.com2Player.setImageResource(0);
            activity.userPlayer.setImageResource(0);

            // Reset the round flags before COM3 plays.
            activity.userDoubted = false;
            activity.cardsRevealed = false;
            activity.animating = false;
            activity.comDoubted = false;
            activity.userUpMark.setImageResource(0);
            activity.com1UpMark.setImageResource(0);
            activity.com2UpMark.setImageResource(0);
            activity.com3UpMark.setImageResource(0);

            // COM3 plays 700 ms later, only when the guard above passed.
            activity.handler.postDelayed(activity.com3PlayTask, 700);
        }
    }
}

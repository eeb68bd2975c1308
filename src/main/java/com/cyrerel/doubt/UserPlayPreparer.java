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
        // Same guard as Com2TurnStarter; if it fails, the table is left as it is.
        if(!activity.isBusy && !activity.com1Won && !activity.com2Won && !activity.com3Won && !activity.gameEnded && !activity.com1Lost && !activity.com2Lost && !activity.com3Lost) {
            activity.actionButton.setVisibility(View.VISIBLE);
            activity.actionButton.setImageResource(R.drawable.doubt_b);
            // claimedRank must be a valid index into rankImageIds.
            activity.cardSlotViewI.setImageResource(activity.rankImageIds[activity.claimedRank]);

            activity.cpuCardFour.setImageResource(0);

            activity.cardSlotViewA.setImageResource(0);
            activity.cardSlotViewB.setImageResource(0);
            activity.cardSlotViewC.setImageResource(0);
            activity.centerCardViews[1].setImageResource(0);
            activity.centerCardViews[2].setImageResource(0);
            activity.centerCardViews[3].setImageResource(0);
            activity.centerCardViews[4].setImageResource(0);
            activity.cardSlotViewH.setImageResource(0);
            // Only the player marker is shown; all computer markers are cleared.
            activity.playerCard.setImageResource(R.drawable.player);
            activity.com2Player.setImageResource(0);
            activity.com3Player.setImageResource(0);
            activity.com1Player.setImageResource(0);
            // This replaces the doubt_b image set above, so the button ends up showing submit.
            activity.actionButton.setImageResource(R.drawable.submit);

            // Reset the round flags so the user's play starts from a clean state.
            activity.busy = false;
            activity.cardsRevealed = false;
            activity.animating = false;
            activity.com3DoubtFlag = false;

        // These four clears are still inside the guard, despite the indentation.
        activity.cardSlotViewD.setImageResource(0);
        activity.cardSlotViewE.setImageResource(0);
        activity.cardSlotViewF.setImageResource(0);
        activity.bottomCard.setImageResource(0);
        }
    }
}

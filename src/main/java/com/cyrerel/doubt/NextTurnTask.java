package com.cyrerel.doubt;

import android.util.Log;

/**
 * The next turn: a play left on the table joins the pile, the game ends if a hand is empty, else
 * the claimed rank moves on by one (K to A) and the next seat's turn is prepared.
 */
class NextTurnTask implements Runnable {
    final MainActivity activity;

    NextTurnTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("TEST", "Runnable NextTurn");
        if (activity.isBusy || activity.com1Won || activity.com2Won || activity.com3Won || activity.gameEnded || activity.com1Lost || activity.com2Lost || activity.com3Lost) {
            return;
        }
        int free = 0;
        for (int i = 1; i < activity.centerCardIndices.length; i++) {
            if (activity.centerCardIndices[i] != 99) {
                while (activity.centerPoolCards[free] != 99) {
                    free++;
                }
                activity.centerPoolCards[free] = activity.centerCardIndices[i];
                activity.centerCardIndices[i] = 99;
                activity.centerCardViews[i].setImageResource(0);
                activity.centerCardViews[0].setImageResource(R.drawable.ura);
            }
        }
        activity.checkWinOrLose();
        if (activity.gameEnded) {
            return;
        }
        activity.claimedRank = (activity.claimedRank + 1) % 13;
        activity.playSeat = (activity.playSeat + 1) % 4;
        activity.handler.post(activity.turnPreparers[activity.playSeat]);
    }
}

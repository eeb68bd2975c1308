package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostG1 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostG1(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs nextTurnTask after this callback returns, not inside it.
        activity.handler.postDelayed(activity.nextTurnTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

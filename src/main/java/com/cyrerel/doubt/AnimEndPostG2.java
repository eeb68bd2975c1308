package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostG2 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostG2(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares nextTurnTask with G1; zero delay runs it after this callback returns, not inline.
        activity.handler.postDelayed(activity.nextTurnTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

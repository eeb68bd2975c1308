package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostC1 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostC1(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs com2Reveal1Task after this callback returns, not inside it.
        activity.handler.postDelayed(activity.com2Reveal1Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

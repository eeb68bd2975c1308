package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostF1 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostF1(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs com2Reveal4Task after this callback returns, not inside it.
        activity.handler.postDelayed(activity.com2Reveal4Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

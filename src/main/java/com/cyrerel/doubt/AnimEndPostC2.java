package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostC2 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostC2(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com2Reveal1Task with C1, C3, C4 and C5; zero delay runs it after this callback.
        activity.handler.postDelayed(activity.com2Reveal1Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

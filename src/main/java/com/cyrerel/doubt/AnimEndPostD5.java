package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostD5 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostD5(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com2Reveal2Task with the other D listeners; zero delay runs it after this callback.
        activity.handler.postDelayed(activity.com2Reveal2Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

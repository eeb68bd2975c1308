package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostC5 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostC5(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com2Reveal1Task with C1 to C4; zero delay runs it after this callback returns.
        activity.handler.postDelayed(activity.com2Reveal1Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

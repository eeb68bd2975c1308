package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostF3 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostF3(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com2Reveal4Task with the other F listeners; zero delay runs it after this callback.
        activity.handler.postDelayed(activity.com2Reveal4Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

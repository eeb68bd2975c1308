package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostE4 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostE4(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com2Reveal3Task with the other E listeners; zero delay runs it after this callback.
        activity.handler.postDelayed(activity.com2Reveal3Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

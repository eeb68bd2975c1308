package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostH5 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostH5(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com3Reveal1Task with the other H listeners; zero delay runs it after this callback.
        activity.handler.postDelayed(activity.com3Reveal1Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

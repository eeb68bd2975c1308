package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostJ2 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostJ2(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com3Reveal3Task with AnimEndPostJ; zero delay runs it after this callback returns.
        activity.handler.postDelayed(activity.com3Reveal3Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

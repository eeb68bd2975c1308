package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostH1 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostH1(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs com3Reveal1Task after this callback returns, not inside it.
        activity.handler.postDelayed(activity.com3Reveal1Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

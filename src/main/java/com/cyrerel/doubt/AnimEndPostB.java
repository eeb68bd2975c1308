package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostB implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostB(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs userPlayLandTask after this callback returns, not inside it.
        activity.handler.postDelayed(activity.userPlayLandTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

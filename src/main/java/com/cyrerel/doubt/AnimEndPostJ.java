package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostJ implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostJ(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs delayTaskBJ after this callback returns, not inside it.
        activity.handler.postDelayed(activity.delayTaskBJ, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

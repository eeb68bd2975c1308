package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostMListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostMListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Zero delay still goes through the handler queue, so doubtCom2Task runs after this callback
        // returns.
        mainActivity.handler.postDelayed(mainActivity.doubtCom2Task, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}

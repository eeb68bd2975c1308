package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostMListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostMListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation) {
        // Zero delay still goes through the handler queue, so doubtCom2Task runs after this callback
        // returns.
        this.mainActivity.handler.postDelayed(this.mainActivity.doubtCom2Task, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation) {
    }

    @Override
    public void onAnimationStart(Animation paramAnimation) {
    }
}

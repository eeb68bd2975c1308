package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostKListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostKListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation) {
        // Zero delay still goes through the handler queue, so delayTaskBK runs after this callback
        // returns.
        this.mainActivity.handler.postDelayed(this.mainActivity.delayTaskBK, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation) {
    }

    @Override
    public void onAnimationStart(Animation paramAnimation) {
    }
}

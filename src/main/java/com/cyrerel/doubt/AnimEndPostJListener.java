package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostJListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostJListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Zero delay still goes through the handler queue, so com3Reveal3Task runs after this callback
        // returns.
        mainActivity.handler.postDelayed(mainActivity.com3Reveal3Task, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}

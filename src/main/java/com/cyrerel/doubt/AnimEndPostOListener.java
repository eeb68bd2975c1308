package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostOListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostOListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Zero delay still goes through the handler queue, so doubtUserTask runs after this callback
        // returns.
        mainActivity.handler.postDelayed(mainActivity.doubtUserTask, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}

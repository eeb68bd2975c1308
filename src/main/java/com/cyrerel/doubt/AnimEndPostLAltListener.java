package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostLAltListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    AnimEndPostLAltListener(MainActivity context) {
        mainActivity = context;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This also queues doubtCom1Task. The zero delay means it runs after this callback returns.
        mainActivity.handler.postDelayed(mainActivity.doubtCom1Task, 0L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}

/*
 * Animation listener that acts only when its animation ends, by queuing the activity's
 * com3Reveal2Task; the start and repeat callbacks do nothing.
 */
package com.cyrerel.doubt;

import android.view.animation.Animation;

class AnimEndPostI3 implements Animation.AnimationListener {
    final MainActivity activity;
    AnimEndPostI3(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Shares com3Reveal2Task with I1, I2 and I4; zero delay runs it after this callback
        // returns.
        activity.handler.postDelayed(activity.com3Reveal2Task, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Listens to an animation and acts only when it ends, by posting fourthAnimEndTask to the
 * activity's handler with zero delay. The task is queued there and runs after this end callback
 * has returned.
 */
package com.cyrerel.doubt;

import android.view.animation.Animation;

class PostFourthTaskOnAnimEnd5 implements Animation.AnimationListener {
    final MainActivity activity;

    PostFourthTaskOnAnimEnd5(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Not used
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handler.postDelayed(activity.fourthAnimEndTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not used
    }
}

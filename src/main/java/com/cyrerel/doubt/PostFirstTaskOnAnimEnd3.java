/*
 * Listens to an animation and reacts only when it ends, by posting firstAnimEndTask to the
 * activity's handler with zero delay. The task is queued there and runs after this callback has
 * returned.
 */
package com.cyrerel.doubt;

import android.view.animation.Animation;

class PostFirstTaskOnAnimEnd3 implements Animation.AnimationListener {
    final MainActivity activity;

    PostFirstTaskOnAnimEnd3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Not used
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handler.postDelayed(activity.firstAnimEndTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not used
    }
}

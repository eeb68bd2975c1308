/*
 * Listens to an animation and acts only when it ends, by posting secondAnimEndTask to the
 * activity's handler with zero delay. The task is queued there and runs after this end callback
 * has returned.
 */
package com.cyrerel.doubt;

import android.view.animation.Animation;

class PostSecondTaskOnAnimEnd4 implements Animation.AnimationListener {
    final MainActivity activity;

    PostSecondTaskOnAnimEnd4(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Not used
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handler.postDelayed(activity.secondAnimEndTask, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not used
    }
}

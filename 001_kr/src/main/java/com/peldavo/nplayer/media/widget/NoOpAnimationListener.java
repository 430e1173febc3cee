/*
 * Implements Animation.AnimationListener with empty callbacks, for animations whose start, end and
 * repeat need no handling.
 */
package com.peldavo.nplayer.media.widget;

import android.view.animation.Animation;

final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}

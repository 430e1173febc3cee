/*
 * Two static helpers make a view visible and animate it in, with a circular reveal or an alpha
 * fade. Both forward the animator's start, end and cancel events to one AnimationListener through
 * a shared adapter.
 */
package kr.cysalix.android.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Show animations of the search view: a circular reveal or a fade-in, reported to a listener.
 */
public class AnimationUtil {

    /**
     * The boolean results are ignored by the adapter below.
     */
    public interface AnimationListener {
        boolean onAnimationStart(View view);

        boolean onAnimationEnd(View view);

        boolean onAnimationCancel(View view);
    }

    public static void reveal(final View view, final AnimationListener listener) {
        // The reveal grows from the view's right edge, at half its height.
        int cx = view.getWidth();
        int cy = view.getHeight() / 2;
        // The radius runs from 0 to the view's width, with a floor of 1 for a view not yet
        // measured.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, Math.max(view.getWidth(), 1));
        animator.addListener(adapterFor(view, listener));
        // Made visible before start, otherwise the revealed area would stay hidden.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    public static void fadeInView(final View view, int duration, final AnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        // Alpha is set to 0 first, so the fade always starts from transparent even if the view was
        // already showing.
        view.setAlpha(0f);
        // view.animate() starts by itself; setListener replaces any listener left on that view's
        // animator.
        view.animate().alpha(1f).setDuration(duration).setListener(adapterFor(view, listener));
    }

    private static AnimatorListenerAdapter adapterFor(final View view, final AnimationListener listener) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        };
    }
}

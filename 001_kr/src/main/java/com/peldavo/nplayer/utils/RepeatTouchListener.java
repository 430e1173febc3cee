/*
 * Calls the abstract onRepeat as soon as a finger goes down and again every 500 ms until the touch
 * ends. A Handler does this by reposting repeatRunnable while touchState is 1. Repetition also
 * stops once any ancestor of the touched view is GONE. onTouch always consumes the event.
 */
package com.peldavo.nplayer.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

abstract public class RepeatTouchListener implements View.OnTouchListener {
    private static final long REPEAT_INTERVAL = 500;

    private Handler handler;
    private int touchState;
    private View touchedView;

    public RepeatTouchListener() {
        handler = new Handler();
        touchState = 0;
        touchedView = null;
    }

    abstract public void onRepeat();

    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if(touchState == 1) {
                onRepeat();

                // When an ancestor is hidden the loop ends, but touchState stays 1 until the next
                // up or cancel.
                if(isVisibleInHierarchy()) {
                    handler.postDelayed(this, REPEAT_INTERVAL);
                }
            }
        }
    };

    /**
     * Only ancestors are checked, not the view itself; with no touched view it reports visible.
     */
    private boolean isVisibleInHierarchy() {
        if(touchedView != null) {
            ViewParent parent = touchedView.getParent();
            while (parent != null) {
                if (parent instanceof ViewGroup && ((ViewGroup) parent).getVisibility() == View.GONE) {
                    return false;
                }
                parent = parent.getParent();
            }
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchedView = v;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if(!isVisibleInHierarchy()) return true;
                // Removing the callback first means a second finger restarts a single loop instead
                // of starting a parallel one.
                handler.removeCallbacks(repeatRunnable);
                touchState = 1;
                handler.post(repeatRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any finger lifting, even one of several, stops repetition.
                touchState = 0;
                handler.removeCallbacks(repeatRunnable);
                touchedView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }
}

/*
 * Recognizes two-finger taps from the touch events fed to onTouchEvent. A single two-finger tap is
 * reported through onSingleTapConfirmed, and two in quick succession through onDoubleTap on the
 * supplied listener. A gesture window opens at an ACTION_DOWN and lasts doubleTapTimeout, while
 * firstTapTime, pointerUps and secondTapArmed carry state across events. The first two-finger
 * release schedules pendingSingleTap on a Handler. A second release inside the window reports the
 * double tap and zeroes firstTapTime, which makes the pending runnable return without reporting.
 */
package com.peldavo.nplayer.utils;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class DoubleTapDetector {
    /**
     * Computed once at class load as the system double-tap timeout plus 200 ms, e.g. 500 ms when
     * the system value is 300.
     */
    private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() + 200;

    private long firstTapTime = 0;
    private boolean secondTapArmed = false;
    private byte pointerUps = 0;

    private MotionEvent lastEvent;

    private GestureDetector.SimpleOnGestureListener gestureListener;
    private Handler handler = new Handler();

    public DoubleTapDetector(GestureDetector.SimpleOnGestureListener listener) {
        gestureListener = listener;

        new StringBuilder("ViewConfiguration.getTapTimeout() : ").append(ViewConfiguration.getTapTimeout());
        new StringBuilder("ViewConfiguration.getDoubleTapTimeout() : ").append(ViewConfiguration.getDoubleTapTimeout());
        new StringBuilder("ViewConfiguration.getLongPressTimeout() : ").append(ViewConfiguration.getLongPressTimeout());
    }

    private Runnable pendingSingleTap = new Runnable() {
        @Override
        public void run() {
            // firstTapTime is zeroed after a double tap or when a third finger joins, which
            // cancels the single-tap report.
            if (firstTapTime == 0) {
                return;
            }

            if(pointerUps == 1) {
                new StringBuilder("onTwoFingerSingleTap 2  ").append(lastEvent.getPointerCount());
                if (gestureListener != null) {
                    gestureListener.onSingleTapConfirmed(lastEvent);
                }
            }
        }
    };

    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            {
                // A down inside an open window keeps the counters, so the second tap's fingers add
                // to the same gesture.
                if (firstTapTime == 0 || event.getEventTime() - firstTapTime > doubleTapTimeout) {
                    firstTapTime = event.getDownTime();
                    secondTapArmed = false;
                    pointerUps = 0;
                    handler.removeCallbacks(pendingSingleTap);
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                if(event.getPointerCount() == 2) {
                    lastEvent = event;
                    if(gestureListener != null) {
                        gestureListener.onDown(event);
                    }
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_UP:
            {
                // getPointerCount still includes the lifting finger here, so 2 means one of
                // exactly two fingers left; with more fingers the gesture is abandoned.
                if(event.getPointerCount() == 2) {
                    pointerUps++;
                    lastEvent = event;
                }
                else {
                    firstTapTime = 0;
                }

                if(!secondTapArmed) {
                    secondTapArmed = true;

                    // The delay ends 200 ms past the window end: with a 500 ms window and a
                    // release 100 ms after the first down, it is 200+500-100 = 600 ms.
                    if (pointerUps == 1 && event.getEventTime() - firstTapTime <= doubleTapTimeout && event.getPointerCount() == 2) {
                        // A copy is kept because the runnable reads it after this call returns.
                        lastEvent = MotionEvent.obtain(event);
                        handler.postDelayed(pendingSingleTap, 200 + (long)doubleTapTimeout - (event.getEventTime() - firstTapTime));
                    }

                    return false;
                }
                else if(pointerUps == 2 && event.getEventTime() - firstTapTime < doubleTapTimeout) {
                    if (gestureListener != null) {
                        gestureListener.onDoubleTap(lastEvent);
                    }

                    firstTapTime = 0;
                    return true;
                }
            }
            break;
        }

        return false;
    }
}

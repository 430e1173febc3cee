/*
 * A TextView that lets one listener decide what its touch dispatch returns, after the view has
 * handled the event itself.
 */
package com.peldavo.common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

public class NTextView extends TextView {
    public interface OnDispatchTouchEventListener {
        boolean handleTouchEvent(MotionEvent event);
    }

    private OnDispatchTouchEventListener dispatchListener;

    public NTextView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Super runs first so normal TextView touch handling still happens, but its result is
        // discarded. The listener's answer, or false without one, is returned, and false on a down
        // event stops later events of that gesture from reaching this view.
        super.dispatchTouchEvent(event);
        if ( dispatchListener != null ) {
            return dispatchListener.handleTouchEvent(event);
        }
        return false;
    }

    public void setOnDispathTouchEventListener( OnDispatchTouchEventListener listener ) {
        dispatchListener = listener;
    }
}

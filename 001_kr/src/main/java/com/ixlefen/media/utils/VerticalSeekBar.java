/*
 * A SeekBar drawn and touched vertically, with its minimum at the bottom. Measuring and resizing
 * pass the parent swapped width and height, and onDraw rotates the canvas so the horizontal bar is
 * painted bottom to top. onTouchEvent maps the vertical touch position to progress itself.
 */
package com.ixlefen.media.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar
{

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override 
    protected synchronized void onMeasure(
            int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures as if horizontal with the specs exchanged, and the result is swapped
        // back so the view takes the tall shape.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth()); 
    } 

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees points the bar upward, and translating by -getHeight() brings it
        // back into the view's bounds.
        c.rotate(-90); 
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The top edge gives max and the bottom gives 0: with max 100, height 400 and y
                // 100, progress is 100 - 25 = 75. Calling onSizeChanged again re-runs the size
                // handling with the current size after the new progress is set.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                Log.i("Progress", ""+getProgress());
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }      
        return true;
    }

}

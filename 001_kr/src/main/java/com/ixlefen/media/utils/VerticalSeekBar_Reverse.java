/*
 * A SeekBar shown and touched vertically. Measuring and size changes pass width and height to the
 * parent swapped, and drawing rotates the canvas a quarter turn. Any down, move or up touch sets
 * progress straight from the touch's height along the view, with the top giving zero.
 */
package com.ixlefen.media.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar_Reverse extends SeekBar {

	public VerticalSeekBar_Reverse(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar_Reverse(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalSeekBar_Reverse(Context context) {
		super(context);
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	protected void onDraw(Canvas c) {
		c.rotate(90);
		// After the 90-degree rotation the bar would be drawn outside the view; shifting by the
		// width brings it back inside.
		c.translate(0, -getWidth());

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
			// With max 100, height 200 and y 50 this gives 25.
			setProgress((int) (getMax() * event.getY() / getHeight()));
			
			Log.i("Progress", ""+getProgress());
			
			// Re-runs the swapped size handling so the thumb is laid out again for the new
			// progress.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		
		}
		return true;
	}
}

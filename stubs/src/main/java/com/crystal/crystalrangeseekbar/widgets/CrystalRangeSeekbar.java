// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), not served: the A-B repeat range bar:
// a bar with a start thumb, an end thumb and a progress thumb, dragged by touch.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnProgressChanged;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekBarThumbTouchListener;

public class CrystalRangeSeekbar extends View {
	public static final int THUMB_MIN = 0, THUMB_MAX = 1, THUMB_PROGRESS = 2;

	private float minValue = 0, maxValue = 100, minStart, maxStart = 100;
	private float selectedMin, selectedMax = 100;
	private double progress;
	private float barHeight = 8;
	private int barColor = Color.GRAY, highlightColor = Color.CYAN, progressColor = Color.WHITE;
	private int dragged = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnProgressChanged onProgressChanged;
	private OnRangeSeekbarChangeListener onChange;
	private OnRangeSeekbarFinalValueListener onFinal;
	private OnSeekBarThumbTouchListener onThumbTouch;

	public CrystalRangeSeekbar(Context context) {
		super(context);
	}

	public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CrystalRangeSeekbar setBarColor(int color) { barColor = color; return this; }
	public CrystalRangeSeekbar setBarHighlightColor(int color) { highlightColor = color; return this; }
	public CrystalRangeSeekbar setProgressThumbColor(int color) { progressColor = color; return this; }
	public CrystalRangeSeekbar setMinValue(float value) { minValue = value; return this; }
	public CrystalRangeSeekbar setMaxValue(float value) { maxValue = value; return this; }
	public CrystalRangeSeekbar setMinStartValue(float value) { minStart = value; return this; }
	public CrystalRangeSeekbar setMaxStartValue(float value) { maxStart = value; return this; }
	public CrystalRangeSeekbar setBarHeight(float height) { barHeight = height; return this; }
	/**
	 * The real CrystalRangeSeekbar draws the thumbs with the drawables these four setters take.
	 * This stub ignores each resource id and draws plain circles in onDraw.
	 */
	public CrystalRangeSeekbar setLeftThumbDrawable(int res) { return this; }
	public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int res) { return this; }
	public CrystalRangeSeekbar setRightThumbDrawable(int res) { return this; }
	public CrystalRangeSeekbar setRightThumbHighlightDrawable(int res) { return this; }
	/**
	 * The real bar returns its selected values in the number type set here. This stub ignores the
	 * type, so getSelectedMinValue and getSelectedMaxValue always return floats.
	 */
	public CrystalRangeSeekbar setDataType(int type) { return this; }

	/** Takes the start values set before as the selected range. */
	public void apply() {
		selectedMin = Math.max(minValue, Math.min(minStart, maxValue));
		selectedMax = Math.max(selectedMin, Math.min(maxStart, maxValue));
		invalidate();
	}

	public Number getSelectedMinValue() { return selectedMin; }
	public Number getSelectedMaxValue() { return selectedMax; }
	public OnRangeSeekbarFinalValueListener getOnRangeSeekbarFinalValueListener() { return onFinal; }
	public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener l) { onFinal = l; }
	public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener l) { onChange = l; }
	public void setOnSeekBarThumbTouchListener(OnSeekBarThumbTouchListener l) { onThumbTouch = l; }
	public void setOnProgressChanged(OnProgressChanged l) { onProgressChanged = l; }

	/** Moves the progress thumb without telling the listener. */
	public void setProgressInternal(double value) {
		progress = value;
		invalidate();
	}

	public void setProgress(int value) {
		setProgressInternal(value);
	}

	private float toX(double value) {
		float w = getWidth() - getPaddingLeft() - getPaddingRight();
		return getPaddingLeft() + (float) ((value - minValue) / (maxValue - minValue) * w);
	}

	private float toValue(float x) {
		float w = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
		return Math.max(minValue, Math.min(maxValue, minValue + (x - getPaddingLeft()) / w * (maxValue - minValue)));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getHeight() / 2f;
		paint.setStrokeWidth(barHeight);
		paint.setColor(barColor);
		canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, paint);
		paint.setColor(highlightColor);
		canvas.drawLine(toX(selectedMin), cy, toX(selectedMax), cy, paint);
		canvas.drawCircle(toX(selectedMin), cy, barHeight, paint);
		canvas.drawCircle(toX(selectedMax), cy, barHeight, paint);
		paint.setColor(progressColor);
		canvas.drawCircle(toX(progress), cy, barHeight * 0.75f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float value = toValue(event.getX());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float dMin = Math.abs(event.getX() - toX(selectedMin)), dMax = Math.abs(event.getX() - toX(selectedMax));
			float dProgress = Math.abs(event.getX() - toX(progress));
			dragged = dProgress <= dMin && dProgress <= dMax ? THUMB_PROGRESS : dMin <= dMax ? THUMB_MIN : THUMB_MAX;
			if (onThumbTouch != null)
				onThumbTouch.TouchThumb(dragged, dragged == THUMB_MIN ? selectedMin : dragged == THUMB_MAX ? selectedMax : progress);
			return true;
		case MotionEvent.ACTION_MOVE:
			move(value);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			move(value);
			if (dragged == THUMB_PROGRESS) {
				if (onProgressChanged != null) onProgressChanged.onProgressStop(progress);
			} else if (dragged >= 0 && onFinal != null) {
				onFinal.finalValue(selectedMin, selectedMax);
			}
			dragged = -1;
			return true;
		}
		return false;
	}

	private void move(float value) {
		if (dragged == THUMB_PROGRESS) {
			progress = value;
			if (onProgressChanged != null) onProgressChanged.onProgress(value);
		} else if (dragged == THUMB_MIN || dragged == THUMB_MAX) {
			if (dragged == THUMB_MIN) selectedMin = Math.min(value, selectedMax);
			else selectedMax = Math.max(value, selectedMin);
			if (onChange != null) onChange.valueChanged(selectedMin, selectedMax);
		}
		invalidate();
	}
}

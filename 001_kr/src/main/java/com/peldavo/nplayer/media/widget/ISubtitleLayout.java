/*
 * Abstract base for a subtitle overlay: a RelativeLayout that also implements SubtitleView and
 * declares the text, typeface, size, vertical position, drill mode and seekability operations a
 * concrete layout must supply. It also defines the callback interfaces for edits, seeks to the
 * previous or next subtitle, position and size changes, taps and long presses, which the layout's
 * owner registers through the abstract setters.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public abstract class ISubtitleLayout extends RelativeLayout implements SubtitleView {

	abstract public void setText(String text);
	abstract public void setTypeface(Typeface typeface, int style);
	abstract public double getTextSize();
	abstract public void setTextSize(double textSize);
	abstract public void setPosition(float position);
	abstract public float getPosition();
	abstract public void setDrillMode(boolean drillMode);
	abstract public boolean isDrillMode();
	abstract public void setSeekable(boolean seekable);
	abstract public void refresh();

	abstract public void setOnSubtitleViewModifyListener(OnSubtitleViewModifyListener listener);
	abstract public void setOnSeekToSubtitlePosListener(OnSeekToSubtitlePosListener listener);
	abstract public void setOnSubtitlePositionChangedListener(OnSubtitlePositionChangedListener listener);
	abstract public void setOnSubtitleSizeChangedListener(OnSubtitleSizeChangedListener listener);
	abstract public void setOnSubtitleClickListener(OnSubtitleClickListener listener);
	abstract public void setOnSubtitleLongPressListener(OnSubtitleLongPressListener listener);


	/**
	 * The constructors are package-private, so any subclass must live in this package.
	 */
	ISubtitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	ISubtitleLayout(Context context) {
		super(context);
	}

	public interface OnSubtitleViewModifyListener {
		void onStart();
		void onEnd();
	}

	public interface OnSeekToSubtitlePosListener {
		void onWillSeekToPreviousSubtitlePos();
		void onWillSeekToNextSubtitlePos();
	}

	public interface OnSubtitlePositionChangedListener {
		void onPostionChanged(float position);
	}

	public interface OnSubtitleSizeChangedListener {
		void onSizeChanged(double size);
	}

	public interface OnSubtitleClickListener {
		void onClick();
	}

	public interface OnSubtitleLongPressListener {
		/**
		 * Every method has an empty default, so an implementer overrides only the events it needs,
		 * unlike the other listeners here.
		 */
		default void onLongPress(MotionEvent e) { }
		default void onStart() { }
		default void onEnd() { }
	}
}

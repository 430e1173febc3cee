/*
 * Scrollable lyric display whose text the user resizes with a two-finger pinch. dispatchTouchEvent
 * and a touch listener on the inner TextView both track touches and share the pinching flag and
 * baseDistance. A second finger going down starts a pinch and resets the base, moves then call
 * scaleText, and lifting any finger ends the pinch. The stored scale is a fraction of the view
 * width, so the text size follows the view's width.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.R;

public class LyricView extends ScrollView {
	private TextView lyricText;
	private double initialRatio;
	private boolean pinching = false;
	/**
	 * Zero means a pinch has started but no distance has been sampled yet; the first scaleText
	 * call of the pinch replaces it.
	 */
	private double baseDistance = 0.0;
	/**
	 * Text size as a fraction of the view width: 0.035 on a 1080-pixel-wide view gives 37 px,
	 * because the int cast drops 37.8 to 37.
	 */
	private double textScale = 0.035;

	public LyricView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public LyricView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LyricView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.lyric_view, this);

		textScale = 0.035;
		lyricText = (TextView)findViewById(R.id.text_lyric);
		lyricText.setGravity(Gravity.CENTER);
		lyricText.setTextColor(Color.WHITE);
		lyricText.setBackgroundColor(Color.argb(120, 0, 0, 0));

		final LyricView lyricView = this;
		lyricText.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Masking drops the pointer-index bits, so the POINTER_DOWN and POINTER_UP cases
				// match whichever finger changed.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_POINTER_UP: {
						lyricView.pinching = false;

						break;
					}
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN: {
						lyricView.pinching = false;
						// A pinch starts only when exactly two pointers are down; a third finger
						// resets pinching to false.
						if(event.getPointerCount() == 2) {
							lyricView.baseDistance = 0.0;
							lyricView.pinching = true;
						}
					}
					break;
					case MotionEvent.ACTION_MOVE: {
						if(event.getPointerCount() == 2) {
							if(lyricView.pinching)
								lyricView.scaleText(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
						}
					}
					break;
					default:
						break;
				}
				// Returning true consumes every event on the text view, so it keeps receiving the
				// rest of the gesture.
				return true;
			}
		});
	}

	// Scales the lyric text by the ratio of the current pinch distance to the initial one
	private void scaleText(float aX, float aY, float bX, float bY) {
		double deltaX = Math.abs((double) bX - aX);
		double deltaY = Math.abs((double) bY - aY);
		double distance = Math.sqrt(Math.pow(deltaX, 2.0) + Math.pow(deltaY, 2.0));

		// The first move of a pinch records the finger spacing and the current scale as the
		// reference for the whole gesture.
		if(baseDistance == 0.0) {
			baseDistance = distance;
			initialRatio = textScale;
		}

		// Fingers that start 200 px apart and spread to 300 px give a ratio of 1.5, so a scale of
		// 0.035 becomes 0.0525.
		double ratio = distance / baseDistance;
		double result = initialRatio * ratio;

		// Keeps the scale between 0.02 and 1 of the view width.
		if(result > 1) {
			result = 1;
		} else if(result < 0.02) {
			result = 0.02;
		}

		if(result > 1) {
			result = 0.035;
		}

		textScale = result;
		lyricText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(textScale * getWidth()));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP: {
				pinching = false;

				break;
			}
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN: {
				pinching = false;
				if(event.getPointerCount() == 2) {
					baseDistance = 0.0;
					pinching = true;
				}
			}
			break;
			case MotionEvent.ACTION_MOVE: {
				if(event.getPointerCount() == 2) {
					if(pinching)
						scaleText(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
				}
			}
			break;
			default:
				break;
		}

		// The base dispatch still runs after the flags are updated, so child views and scrolling
		// receive every event.
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Not intercepting while pinching keeps ScrollView from taking the gesture from its children,
	 * so moves reach the text view's pinch listener. Single-finger drags still scroll.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return !pinching && super.onInterceptTouchEvent(event);
	}

	public void setText(String lyricString) {
		lyricText.setText(lyricString);
	}
}

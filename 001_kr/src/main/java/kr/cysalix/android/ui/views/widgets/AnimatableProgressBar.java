/*
 * Wraps a ProgressBar so that progress increases can be animated while decreases jump straight to
 * the new value. setCustomProgress either hands the target to the inner animation or cancels any
 * running animation and sets the value directly. The animation paces itself by a fixed duration
 * per progress unit, computed once from the bar's maximum when the view is built.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import kr.cysalix.android.utils.Utils;

public class AnimatableProgressBar extends ProgressBar {

	/**
	 * Created in init, so every constructor leaves it non-null before setCustomProgress can run.
	 */
	private ProgressBarAnimation mAnimation;

	public AnimatableProgressBar(Context context) {
		super(context);
		init(context, null);
	}

	public AnimatableProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public AnimatableProgressBar(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		init(context, attrs);
	}

	public void setCustomProgress(int newProgress, boolean animate) {
		if (animate) {
			mAnimation.setProgress(newProgress);
		} else {
			clearAnimation();
			super.setProgress(newProgress);
		}
	}

	/**
	 * Tints only the indeterminate drawable, multiplying its colors by the given color resource.
	 */
	public void setProgressColor(int colorResource) {
		Drawable drawable = getIndeterminateDrawable();
		if (drawable != null) {
			drawable.setColorFilter(getResources().getColor(colorResource),
					PorterDuff.Mode.MULTIPLY);
		}

	}

	private void init(Context context, AttributeSet attrs) {
		// 2000 ms is the time to animate the full range. Because getMax is read here, a later
		// change of maximum does not change the pacing.
		mAnimation = new ProgressBarAnimation(this, 2000);
	}

	public class ProgressBarAnimation extends Animation {

		private final long mStepDuration;
		private int mFrom;
		private int mTo;
		private ProgressBar mProgressBar;

		public ProgressBarAnimation(ProgressBar progressBar,
				long defaultDuration) {
			Utils.checkNull(progressBar);
			mProgressBar = progressBar;
			// Integer division. With a maximum of 100 each unit takes 2000 / 100 = 20 ms.
			mStepDuration = defaultDuration / progressBar.getMax();
		}

		public void setProgress(int to) {
			if (to < 0) {
				to = 0;
			} else if (to > mProgressBar.getMax()) {
				to = mProgressBar.getMax();
			}

			mTo = to;
			mFrom = mProgressBar.getProgress();

			// Decreasing progress jumps directly, increasing progress animates
			if (mTo - mFrom < 0) {
				mProgressBar.setProgress(mTo);
				mProgressBar.clearAnimation();
			} else {
				// Duration scales with the distance. Going from 30 to 80 with 20 ms per unit gives
				// 50 × 20 = 1000 ms.
				long duration = Math.abs(mTo - mFrom) * mStepDuration;

				setDuration(duration);
				mProgressBar.startAnimation(this);
			}
		}


		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			// Linear interpolation between the start and target values, truncated to an int. At
			// time 0.5 from 30 to 80 this gives 55.
			float dValue = mFrom + (mTo - mFrom) * interpolatedTime;
			int value = (int) dValue;
			mProgressBar.setProgress(value);
		}
	}

}

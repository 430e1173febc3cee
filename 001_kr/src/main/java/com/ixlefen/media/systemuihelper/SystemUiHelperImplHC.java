/*
 * Registers itself as the decor view's visibility listener, so the system reports bar changes here
 * and the listener hears whether the bars are showing. Subclasses widen the hide flags level by
 * level; the test flag decides visibility.
 */
package com.ixlefen.media.systemuihelper;

import android.app.Activity;
import android.view.View;

/**
 * Applies the level's flags to the window's decor view and reports when the bars come back.
 */
class SystemUiHelperImplHC implements View.OnSystemUiVisibilityChangeListener {
	protected final Activity mActivity;
	protected final int mLevel;
	protected final int mFlags;
	protected final SystemUiHelper.OnVisibilityChangeListener mListener;

	SystemUiHelperImplHC(Activity activity, int level, int flags, SystemUiHelper.OnVisibilityChangeListener showListener) {
		mActivity = activity;
		mLevel = level;
		mFlags = flags;
		mListener = showListener;
		// Setting this listener replaces any listener the decor view had before.
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
	}

	protected int createTestFlags() {
		return View.SYSTEM_UI_FLAG_LOW_PROFILE;
	}

	protected int createHideFlags() {
		return View.SYSTEM_UI_FLAG_LOW_PROFILE;
	}

	protected int createShowFlags() {
		return View.SYSTEM_UI_FLAG_VISIBLE;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		// The bars count as visible when the test bit is clear: a visibility of 0 reports true,
		// and one with LOW_PROFILE set reports false.
		if (mListener != null)
			mListener.onVisibilityChange((visibility & createTestFlags()) == 0);
	}
}

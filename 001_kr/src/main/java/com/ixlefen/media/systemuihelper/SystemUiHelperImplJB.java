package com.ixlefen.media.systemuihelper;

import android.app.Activity;
import android.view.View;

/**
 * From level 2 on the status bar goes too, with the layout kept stable behind the bars.
 */
class SystemUiHelperImplJB extends SystemUiHelperImplICS {

	SystemUiHelperImplJB(Activity activity, int level, int flags, SystemUiHelper.OnVisibilityChangeListener showListener) {
		super(activity, level, flags, showListener);
	}

	@Override
	protected int createHideFlags() {
		int flags = super.createHideFlags() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (mLevel >= 2)
			flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
		return flags;
	}
}

/*
 * Supplies the system UI flag values for this helper variant, choosing among them by the mLevel
 * held in the superclass.
 */
package com.ixlefen.media.systemuihelper;

import android.app.Activity;

class SystemUiHelperImplICS extends SystemUiHelperImplHC {

    SystemUiHelperImplICS(Activity activity, int level, int flags, SystemUiHelper.OnVisibilityChangeListener showListener) {
        super(activity, level, flags, showListener);
    }

    /**
     * At level 2 or above only the navigation bit is tested; below that, only the low-profile bit
     * is tested.
     */
    @Override
    protected int createTestFlags() {
    	// 1 = low profile, 2 = hide navigation
    	if(mLevel >= 2) return 2;
        return 1;
    }

    @Override
    protected int createHideFlags() {
    	// Level 2 or above sets both bits (1 | 2 = 3); lower levels set only 1.
    	if(mLevel >= 2) return 1 | 2;
        return 1;
    }

    @Override
    protected int createShowFlags() {
        // 0 means every flag is cleared when the UI is shown.
        return 0;
    }
}

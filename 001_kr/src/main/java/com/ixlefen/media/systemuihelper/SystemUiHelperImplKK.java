/*
 * Takes the parent's hide flags and, at level 3 only, adds an immersive flag.
 */
package com.ixlefen.media.systemuihelper;

import android.app.Activity;
import android.view.View;

class SystemUiHelperImplKK extends SystemUiHelperImplJB {

    SystemUiHelperImplKK(Activity activity, int level, int flags, SystemUiHelper.OnVisibilityChangeListener showListener) {
        super(activity, level, flags, showListener);
    }

    @Override
    protected int createHideFlags() {
        int flags = super.createHideFlags();

        // Other levels get the parent's flags unchanged. Bit 2 of mFlags picks the sticky
        // immersive flag over the plain one.
        if (mLevel == 3) {
            if ((mFlags & 2) != 0) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
        }

        return flags;
    }
}

package com.ixlefen.media.systemuihelper;

/**
 * Hides and shows the system bars by levels (1 low profile, 2 hide navigation, 3 immersive).
 */
public class SystemUiHelper {
	public interface OnVisibilityChangeListener {
		void onVisibilityChange(boolean visible);
	}
}

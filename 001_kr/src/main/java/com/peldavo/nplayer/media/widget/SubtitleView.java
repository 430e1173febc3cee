package com.peldavo.nplayer.media.widget;

import android.view.View;

/**
 * A subtitle overlay as the player views see it (ISubtitleLayout is one), with the long-press
 * listener shapes its callers use.
 */
public interface SubtitleView {
	interface OnSubtitleLongPressListener extends ISubtitleLayout.OnSubtitleLongPressListener {
		default void onSubtitleLongPress(SubtitleView subtitleView) { }
		default boolean onSubtitleLongPress(View v, String text, int userIndex) { return false; }
	}
}

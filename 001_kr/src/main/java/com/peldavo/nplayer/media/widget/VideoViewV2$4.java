/*
 * Forwards a long press on the subtitle layer to a static VideoViewV2 hook and ignores the event
 * itself.
 */
package com.peldavo.nplayer.media.widget;

import android.view.MotionEvent;

final class VideoViewV2$4 implements ISubtitleLayout.OnSubtitleLongPressListener {
    VideoViewV2$4() {
        super();
    }

    @Override
    public void onLongPress(MotionEvent event) {
        VideoViewV2.access$6900();
    }
}

/*
 * Runs later the same show-UI sequence that the visibility listener runs inline on API 19 and up:
 * access$5600, showing the controls, notifying the UI listener, resetting the hide timer, then
 * access$9000.
 */
package com.peldavo.nplayer.media.widget;

final class VideoViewV2$5$2 implements Runnable {
    private VideoViewV2$5 listener = null;

    VideoViewV2$5$2(VideoViewV2$5 listener) {
        super();
        this.listener = listener;
        return;
    }

    @Override
    public void run() {
        VideoViewV2.access$5600(this.listener.this$0);
        // Both the controls and the listener may be absent, so each one is null-checked before
        // use.
        if (this.listener.this$0.controlsView != null) {
            this.listener.this$0.controlsView.show();
        }

        if (this.listener.this$0.uiListener != null) {
            this.listener.this$0.uiListener.onShowUI();
        }

        this.listener.this$0.updateHideUITime();
        VideoViewV2.access$9000(this.listener.this$0);
        return;
    }
}

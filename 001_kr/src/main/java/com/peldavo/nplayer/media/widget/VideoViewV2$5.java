/*
 * Reacts to system UI visibility changes on the video view's window. Nothing happens unless the
 * view's context is an Activity. When the fullscreen bit is cleared, the player UI is brought
 * back, right away on API 19 and later and after 500 ms below that. When the relevant bit is set
 * and the media controller has its UI locked, the layout is recalculated instead. A frame-reading
 * runnable is posted on every change, whichever branch follows.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

final class VideoViewV2$5 implements View.OnSystemUiVisibilityChangeListener {
    /**
     * The outer video view, whose handler, controls, listener and layout state are used by every
     * branch.
     */
    final VideoViewV2 this$0;

    VideoViewV2$5(VideoViewV2 videoView) {
        super();
        this.this$0 = videoView;
        return;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        int two = 2;
        // Only an Activity context has a window whose decor view can be inspected.
        if(!(this.this$0.getContext() instanceof Activity)) {
        } else {
            View decorView = ((Activity)this.this$0.getContext()).getWindow().getDecorView();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            new StringBuilder("onSystemUiVisibilityChange1 noHandler (").append(visibility).append(") : ").append(rect).append(" ").append(VideoViewV2.getNavigationBarHeight(this.this$0.getContext()));
            // Posted on every change, so the frame is read once more later on the handler's
            // thread.
            this.this$0.handler.post(new VideoViewV2$5$1(this, visibility));
            // 4: SYSTEM_UI_FLAG_FULLSCREEN, 2: SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if((visibility & 4) == 0) {
                // Before API 19 the show sequence is deferred 500 ms through VideoViewV2$5$2. From
                // 19 on it runs here inline, with identical steps in the same order.
                if(Build.VERSION.SDK_INT < 19) {
                    this.this$0.handler.postDelayed(new VideoViewV2$5$2(this), 500);
                } else {
                    VideoViewV2.access$5600(this.this$0);
                    if (this.this$0.controlsView != null) {
                        this.this$0.controlsView.show();
                    }

                    if (this.this$0.uiListener != null) {
                        this.this$0.uiListener.onShowUI();
                    }

                    this.this$0.updateHideUITime();
                    VideoViewV2.access$9000(this.this$0);
                }
            } else if(Build.VERSION.SDK_INT < 19) {
                if((visibility & 4) == 4) {
                    if(this.this$0.statusBarMode == 1 || this.this$0.statusBarMode == 2) {
                        this.this$0.getContext();
                    }

                    if(this.this$0.getMediaController() != null) {
                        // Only a controller with its UI locked triggers the recalculation;
                        // otherwise a hidden bar changes nothing here.
                        if(this.this$0.getMediaController().isLockUI()) {
                            this.this$0.recalcLayout(true);
                        }
                    }
                }
            } else if((visibility & two) == two) {
                if(this.this$0.statusBarMode == 1 || this.this$0.statusBarMode == two) {
                    this.this$0.getContext();
                }

                if(this.this$0.getMediaController() != null) {
                    if(this.this$0.getMediaController().isLockUI()) {
                        this.this$0.recalcLayout(true);
                    }
                }
            }
        }
    }
}

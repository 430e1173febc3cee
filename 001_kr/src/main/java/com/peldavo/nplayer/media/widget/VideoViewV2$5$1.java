/*
 * Runnable that the system UI visibility listener posts on its handler. When it runs, it reads the
 * activity window's visible display frame and the navigation bar height for the visibility value
 * it captured.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

final class VideoViewV2$5$1 implements Runnable {
    private VideoViewV2$5 listener = null;
    private int visibility = 0;

    VideoViewV2$5$1(VideoViewV2$5 listener, int visibility) {
        super();
        this.listener = listener;
        this.visibility = visibility;
        return;
    }

    @Override
    public void run() {
        // The cast to Activity has no check of its own, because the listener only posts this after
        // its instanceof Activity test has passed.
        View decorView = ((Activity)this.listener.this$0.getContext()).getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        new StringBuilder("onSystemUiVisibilityChangeHandler (").append(this.visibility).append(") : ").append(rect).append(" ").append(VideoViewV2.getNavigationBarHeight(this.listener.this$0.getContext()));
        return;
    }
}

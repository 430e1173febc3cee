/*
 * Finishes the view's Activity. ErrorDialogOkListener posts it only after confirming the context
 * is an Activity, so the cast holds.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;

final class FinishActivityRunnable implements Runnable {
    private ErrorDialogOkListener listener;

    FinishActivityRunnable(ErrorDialogOkListener l)
    {
        listener = l;
    }

    @Override
    public final void run() {
        ((Activity) listener.runnable.listener.videoView.getContext()).finish();
    }
}

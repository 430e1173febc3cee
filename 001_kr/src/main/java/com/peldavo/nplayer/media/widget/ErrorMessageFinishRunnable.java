/*
 * Finishes the view's Activity. ErrorMessageOkListener posts it only after confirming the context
 * is an Activity, so the cast holds.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;

final class ErrorMessageFinishRunnable implements Runnable
{
    private ErrorMessageOkListener listener;

    ErrorMessageFinishRunnable(ErrorMessageOkListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        ((Activity)listener.messageRunnable.runnable.listener.videoView.getContext()).finish();
    }
}

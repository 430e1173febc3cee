/*
 * Handles OK on the platform-decoder error dialog: it clears the view's dialogBuilder, dismisses
 * the dialog and, when the view's context is an Activity, posts that Activity's finish.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.DialogInterface;

final class ErrorDialogOkListener implements DialogInterface.OnClickListener
{
    final ErrorDialogRunnable runnable;

    ErrorDialogOkListener(ErrorDialogRunnable r) {
        runnable = r;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        runnable.listener.videoView.dialogBuilder = null;
        dialogInterface.dismiss();

        if (runnable.listener.videoView.getContext() instanceof Activity) {
            runnable.listener.videoView.uiHandler.post(new FinishActivityRunnable(this));
        }
    }
}

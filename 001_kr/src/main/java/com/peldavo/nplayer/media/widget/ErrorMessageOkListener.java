/*
 * Handles OK on the dialog built by ErrorMessageRunnable. It clears the view's dialogBuilder so
 * later errors may open a new dialog, dismisses this one, and posts ErrorMessageFinishRunnable
 * when the view's context is an Activity.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.DialogInterface;

final class ErrorMessageOkListener implements DialogInterface.OnClickListener
{
    final ErrorMessageRunnable messageRunnable;

    ErrorMessageOkListener(ErrorMessageRunnable r) {
        messageRunnable = r;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        messageRunnable.runnable.listener.videoView.dialogBuilder = null;
        dialogInterface.dismiss();
        if (messageRunnable.runnable.listener.videoView.getContext() instanceof Activity) {
            messageRunnable.runnable.listener.videoView.uiHandler.post(new ErrorMessageFinishRunnable(this));
        }
    }

}

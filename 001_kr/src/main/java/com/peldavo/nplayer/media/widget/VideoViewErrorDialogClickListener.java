package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the error dialog of a VideoViewErrorDialogTask: drops the dialog and finishes the activity.
 */
final class VideoViewErrorDialogClickListener implements DialogInterface.OnClickListener {
    final VideoViewErrorDialogTask task;

    VideoViewErrorDialogClickListener(VideoViewErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final VideoView videoView = task.errorTask.listener.videoView;
        videoView.dialogBuilder = null;
        dialogInterface.dismiss();
        if (videoView.getContext() instanceof Activity) {
            videoView.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((Activity) videoView.getContext()).finish();
                }
            });
        }
    }
}

package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the error dialogs of a VideoViewErrorTask and its VideoViewErrorDialogTask: drops the
 * dialog and finishes the activity.
 */
class VideoViewErrorClickListener implements DialogInterface.OnClickListener {
    final VideoViewErrorTask task;

    VideoViewErrorClickListener(VideoViewErrorTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final VideoView videoView = task.listener.videoView;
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

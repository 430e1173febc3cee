package com.peldavo.nplayer.media.widget;

/**
 * OK on the error dialog of a VideoViewErrorDialogTask: the same as on its VideoViewErrorTask's.
 */
final class VideoViewErrorDialogClickListener extends VideoViewErrorClickListener {
    VideoViewErrorDialogClickListener(VideoViewErrorDialogTask task) {
        super(task.errorTask);
    }
}

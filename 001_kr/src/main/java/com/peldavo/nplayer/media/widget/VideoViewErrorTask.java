/*
 * Handles a playback error by hiding the player UI, giving the app's error listener the first say,
 * and showing a dialog only if that listener is absent or returns false. Errors that arrive while
 * videoView.dialogBuilder is set are dropped after the UI is hidden, so one dialog shows at a
 * time. For the ANDROID decoder the dialog is built here from the what and extra codes. For other
 * decoders, VideoViewErrorDialogTask builds it from the what code alone, posted on uiHandler.
 */
package com.peldavo.nplayer.media.widget;

import android.app.AlertDialog;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.sdk.R;

final class VideoViewErrorTask implements Runnable {
    final VideoViewErrorListener listener;
    /**
     * Passed unchanged to the app's error listener.
     */
    private MediaPlayer player;
    private int what, extra;

    VideoViewErrorTask(VideoViewErrorListener listener, MediaPlayer player, int what, int extra) {
        this.listener = listener;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final VideoView videoView = listener.videoView;
        // The UI is hidden even when the error is then dropped because a dialog already exists.
        videoView.hideUI();
        // dialogBuilder is set whenever an error dialog is built, here or in
        // VideoViewErrorDialogTask, so a non-null value means one already exists.
        if (videoView.dialogBuilder != null)
            return;

        boolean onError = false;
        // Without a listener, onError stays false and the default dialog is shown; a listener that
        // returns true suppresses it.
        if (videoView.errorListener != null)
            onError = videoView.errorListener.onError(player, what, extra);

        if (videoView.decoderType == MediaPlayer.DecoderType.ANDROID)
        {
            if (onError == false) {
                final int errorWhat = what, errorExtra = extra;

                videoView.dialogBuilder = new AlertDialog.Builder(videoView.getContext());
                videoView.dialogBuilder.setCancelable(false);

                String errorWhatMessage;
                // what 100 and 1 get their own resources. Any other value uses the unknown-error
                // text followed by the code, e.g. 5 gives that text plus "(5)".
                switch (errorWhat) {
                    case 100:
                        errorWhatMessage = videoView.getContext().getString(R.string.media_error_server_died);
                        break;
                    case 1:
                        errorWhatMessage = videoView.getContext().getString(R.string.media_error_unknown);
                        break;
                    default:
                        errorWhatMessage = videoView.getContext().getString(R.string.media_error_unknown) + "(" + errorWhat + ")";
                }

                String errorExtraMsg;

                // Four listed extra codes add a detail text; anything else adds nothing.
                switch (errorExtra) {
                    case -1004:
                        errorExtraMsg = videoView.getContext().getString(R.string.media_error_io);
                        break;
                    case -1007:
                        errorExtraMsg = videoView.getContext().getString(R.string.media_error_malformed);
                        break;
                    case -110:
                        errorExtraMsg = videoView.getContext().getString(R.string.media_error_timed_out);
                        break;
                    case -1010:
                        errorExtraMsg = videoView.getContext().getString(R.string.media_error_unsupported);
                        break;
                    default:
                        errorExtraMsg = "";
                }

                // E.g. what 100 with extra -110 shows the media_error_server_died text, then " :
                // ", then the media_error_timed_out text.
                if (errorExtraMsg.length() > 0)
                    videoView.dialogBuilder.setMessage(errorWhatMessage + " : " + errorExtraMsg);
                else
                    videoView.dialogBuilder.setMessage(errorWhatMessage);
                videoView.dialogBuilder.setPositiveButton(videoView.getContext().getString(R.string.ok),
                        new VideoViewErrorClickListener(this));
                videoView.dialogBuilder.show();
            }
        }
        else if (videoView.decoderType != MediaPlayer.DecoderType.ANDROID)
        {
            if (onError == false)
            {
                final int errorWhat = what;

                // -38 produces no dialog at all for these decoders, though the UI has already been
                // hidden.
                if (errorWhat != -38)
                    videoView.uiHandler.post(new VideoViewErrorDialogTask(this, errorWhat));
            }
        }

    }
}

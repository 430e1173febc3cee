/*
 * Receives player errors for a VideoView and detaches both completion listeners. It then hands
 * what and extra to an ErrorDialogRunnable posted on the view's UI handler, so all dialog work
 * runs there.
 */
package com.peldavo.nplayer.media.widget;

import com.peldavo.nplayer.media.MediaPlayer;

final class VideoViewErrorListener implements MediaPlayer.OnErrorListener
{
    final VideoView videoView;

    VideoViewErrorListener(VideoView view) {
        videoView = view;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.setOnCompletionListener(null);
        videoView.setOnCompletionListener(null);

        new StringBuilder().append("onError : ").append(what).append(" ").append(extra);
        videoView.uiHandler.post(new ErrorDialogRunnable(this, mediaPlayer, what, extra));

        return true;
    }
}

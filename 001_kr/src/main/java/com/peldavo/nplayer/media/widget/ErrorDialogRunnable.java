/*
 * Runs on the view's UI handler after a player error and decides how the error is shown. A
 * non-null dialogBuilder on the view marks a dialog already in progress, so any further error is
 * dropped while one is pending. The view's own errorListener gets the first say. Only if it
 * returns false, or is absent, does this code show a dialog itself: built right here for the
 * ANDROID decoder, or through a further posted ErrorMessageRunnable for any other decoder.
 */
package com.peldavo.nplayer.media.widget;

import android.app.AlertDialog;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.sdk.R;

final class ErrorDialogRunnable implements Runnable
{
    /**
     * Package-visible so ErrorDialogOkListener and ErrorMessageRunnable can reach the view through
     * it.
     */
    final VideoViewErrorListener listener;
    private MediaPlayer player;
    private int what;
    private int extra;

    ErrorDialogRunnable(VideoViewErrorListener l, MediaPlayer player, int what, int extra) {
        listener = l;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        listener.videoView.hideUI();
        boolean isHandled = false;

        // This check comes after hideUI, so the controls are hidden even when this error is
        // dropped.
        if (listener.videoView.dialogBuilder != null) {
            return;
        }
        if(listener.videoView.errorListener != null){
            isHandled = listener.videoView.errorListener.onError(player, what, extra);
        }

        if (listener.videoView.decoderType == MediaPlayer.DecoderType.ANDROID) {
            if (!isHandled) {

                listener.videoView.dialogBuilder = new AlertDialog.Builder(listener.videoView.getContext());
                listener.videoView.dialogBuilder.setCancelable(false);
                String msg = "";
                String msg2 = "";
                switch (what){
                    case 100:
                        msg = listener.videoView.getContext().getString(R.string.media_error_server_died);
                        break;

                    case 1:
                        msg = listener.videoView.getContext().getString(R.string.media_error_unknown);
                        break;

                    default:
                        msg = listener.videoView.getContext().getString(R.string.media_error_unknown) + "(" + what + ")";
                        break;
                }

                // An extra not listed here leaves msg2 empty, so only the first text is shown.
                // Example: what 100 with extra -1004 gives the server_died text, then " : ", then
                // the io text. What 42 with extra 0 gives the unknown text followed by "(42)".
                switch (extra){
                    case -1007:
                        msg2 = listener.videoView.getContext().getString(R.string.media_error_malformed);
                        break;
                    case -1004:
                        msg2 = listener.videoView.getContext().getString(R.string.media_error_io);
                        break;
                    case -1010:
                        msg2 = listener.videoView.getContext().getString(R.string.media_error_unsupported);
                        break;
                    case -110:
                        msg2 = listener.videoView.getContext().getString(R.string.media_error_timed_out);
                        break;
                }

                if (msg2.length() > 0) {
                    listener.videoView.dialogBuilder.setMessage(msg + " : " + msg2);
                } else {
                    listener.videoView.dialogBuilder.setMessage(msg);
                }

                listener.videoView.dialogBuilder.setPositiveButton(listener.videoView.getContext().getString(R.string.ok), new ErrorDialogOkListener(this));

                listener.videoView.dialogBuilder.show();
            }
        } else if (listener.videoView.decoderType != MediaPlayer.DecoderType.ANDROID) {
            if (!isHandled && what != -38) {
                listener.videoView.uiHandler.post(new ErrorMessageRunnable(this, what));
            }
        }
    }
}

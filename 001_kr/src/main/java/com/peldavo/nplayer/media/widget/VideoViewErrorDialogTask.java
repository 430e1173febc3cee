/*
 * Builds and shows the error dialog for players whose decoder is not the ANDROID type;
 * VideoViewErrorTask posts it on the view's uiHandler with the error's what code. The builder is
 * stored in videoView.dialogBuilder, which VideoViewErrorTask checks so that no further dialog is
 * built while it is set.
 */
package com.peldavo.nplayer.media.widget;

import android.app.AlertDialog;

import com.peldavo.nplayer.sdk.R;

final class VideoViewErrorDialogTask implements Runnable {
    final VideoViewErrorTask errorTask;
    /**
     * Only the what code reaches this task; the extra code is not passed on.
     */
    private int what;

    VideoViewErrorDialogTask(VideoViewErrorTask errorTask, int what) {
        this.errorTask = errorTask;
        this.what = what;
    }

    @Override
    public final void run() {
        final VideoView videoView = errorTask.listener.videoView;
        videoView.dialogBuilder = new AlertDialog.Builder(videoView.getContext());
        // The dialog cannot be dismissed with the back key or an outside touch, so the OK button's
        // listener is the only way to close it.
        videoView.dialogBuilder.setCancelable(false);
        switch (what) {
            // Two negative codes get fixed Korean texts instead of string resources.
            case -10002:
                videoView.dialogBuilder.setMessage("인증 요청을 실패 하였습니다. 관리자에게 문의 하거나 다시 시도하여 주십시오.");
                break;
            case -10003:
                videoView.dialogBuilder.setMessage("사용자 아이디가 다른 장치에서 사용 중 입니다.");
                break;
            // -38 sets no message, so the dialog would show only its OK button; VideoViewErrorTask
            // never posts this code.
            case -38:
                break;
            // Codes 1 to 11 and 13 map to the media_error_N resource of the same number; 12 is not
            // listed and falls to default.
            case 1:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_1));
                break;
            case 2:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_2));
                break;
            case 3:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_3));
                break;
            case 4:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_4));
                break;
            case 5:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_5));
                break;
            case 6:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_6));
                break;
            case 7:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_7));
                break;
            case 8:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_8));
                break;
            case 9:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_9));
                break;
            case 10:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_10));
                break;
            case 11:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_11));
                break;
            case 13:
                videoView.dialogBuilder.setMessage(videoView.getContext().getString(R.string.media_error_13));
                break;
            // Any other code shows a fixed Korean text followed by the number, e.g. code 12 ends
            // in " 12".
            default:
                videoView.dialogBuilder.setMessage("알수 없는 에러 " + what);
        }

        videoView.dialogBuilder.setPositiveButton(videoView.getContext().getString(R.string.ok),
                new VideoViewErrorDialogClickListener(this));
        videoView.dialogBuilder.show();
    }
}

/*
 * Builds and shows the non-cancelable error dialog used for decoders other than ANDROID, taking
 * its text from the one error code it was given. Codes 1 to 11 and 13 map to media_error_N string
 * resources. Two negative codes get fixed inline texts, and any other code gets a fixed prefix
 * followed by the number. Its OK button is wired to ErrorMessageOkListener, which ends the flow.
 */
package com.peldavo.nplayer.media.widget;

import android.app.AlertDialog;

import com.peldavo.nplayer.sdk.R;

final class ErrorMessageRunnable implements Runnable {
    /**
     * ErrorMessageOkListener and ErrorMessageFinishRunnable also go through this field to find the
     * view.
     */
    final ErrorDialogRunnable runnable;
    private int errorCode;

    ErrorMessageRunnable(ErrorDialogRunnable r, int code)
    {
        runnable = r;
        errorCode = code;
    }

    @Override
    public final void run() {
        // The builder is stored on the view before the switch, so from here on the view counts a
        // dialog as pending. setCancelable(false) leaves the OK button as the only way to close
        // it.
        runnable.listener.videoView.dialogBuilder = new AlertDialog.Builder(runnable.listener.videoView.getContext());
        runnable.listener.videoView.dialogBuilder.setCancelable(false);

        switch (errorCode) {
            // This code gets no dialog, so the builder set above is cleared again to keep later
            // errors from being blocked.
            case -38:
                runnable.listener.videoView.dialogBuilder = null;
                return;

            case -10003:
                runnable.listener.videoView.dialogBuilder.setMessage("사용자 아이디가 다른 장치에서 사용 중 입니다.");
                break;

            case -10002:
                runnable.listener.videoView.dialogBuilder.setMessage("인증 요청을 실패 하였습니다. 관리자에게 문의 하거나 다시 시도하여 주십시오.");
                break;

            case 1:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_1));
                break;
            case 2:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_2));
                break;
            case 3:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_3));
                break;
            case 4:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_4));
                break;
            case 5:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_5));
                break;
            case 6:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_6));
                break;
            case 7:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_7));
                break;
            case 8:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_8));
                break;
            case 9:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_9));
                break;
            case 10:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_10));
                break;
            case 11:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_11));
                break;

            // Code 12 has no case of its own and falls to the default.
            case 13:
                runnable.listener.videoView.dialogBuilder.setMessage(runnable.listener.videoView.getContext().getString(R.string.media_error_13));
                break;
            // Example: code 42 shows the fixed prefix followed by 42.
            default:
                runnable.listener.videoView.dialogBuilder.setMessage("알수 없는 에러 " + errorCode);
                break;
        }

        // The OK listener keeps this runnable so it can reach the view when clicked.
        runnable.listener.videoView.dialogBuilder.setPositiveButton(runnable.listener.videoView.getContext().getString(R.string.ok), new ErrorMessageOkListener(this));

        runnable.listener.videoView.dialogBuilder.show();
    }
}

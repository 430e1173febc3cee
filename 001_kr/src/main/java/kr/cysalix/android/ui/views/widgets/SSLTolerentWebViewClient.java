/*
 * Handles SSL certificate errors in a WebView by showing a dialog that explains the error and then
 * cancelling the load. The primary error code selects a string resource, and unknown codes get the
 * untrusted message. A fixed Korean line, saying that the page will not be opened for security, is
 * appended to the message.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import kr.cysalix.android.R;

class SSLTolerentWebViewClient extends WebViewClient {

    /**
     * The handler is left pending while the dialog is up, and both the OK button and cancelling
     * the dialog call handler.cancel, so the load never proceeds with the failing certificate.
     */
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        String message;

        Context context = view.getContext();
        AlertDialog alertDialog = new AlertDialog.Builder(view.getContext()).create();

        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = context.getString(R.string.error_ssl_untrusted);
                break;
            case SslError.SSL_EXPIRED:
                message = context.getString(R.string.error_ssl_expired);
                break;
            // A host mismatch and a certificate that is not yet valid share the same invalid
            // message.
            case SslError.SSL_IDMISMATCH:
                message = context.getString(R.string.error_ssl_invalid);
                break;
            case SslError.SSL_NOTYETVALID:
                message = context.getString(R.string.error_ssl_invalid);
                break;
            // Other codes, such as SSL_DATE_INVALID or SSL_INVALID, fall back to the untrusted
            // message.
            default:
                message = context.getString(R.string.error_ssl_untrusted);
                break;
        }
        message += "\n보안을 위해 이 페이지를 열지 않습니다.";

        alertDialog.setTitle("SSL Certificate Error");
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> handler.cancel());
        alertDialog.setOnCancelListener(dialog -> handler.cancel());
        alertDialog.show();
    }
}

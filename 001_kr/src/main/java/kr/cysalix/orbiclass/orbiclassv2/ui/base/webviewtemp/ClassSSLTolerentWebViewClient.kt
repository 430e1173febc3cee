/*
 * Handles certificate errors in a WebView by showing an alert that names the kind of error, then
 * passes the error on to the default WebViewClient handling; the dialog only informs the user and
 * offers no way to proceed.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import kr.cysalix.orbiclass.orbiclassv2.R

/**
 * WebView SSL 적용을위헤 만든 클래스
 * WebViewClient를 상속받음
 * WebViewClient : 웹 컨텐츠가 보여지는 걸 핸들링하게 해주는 클래스.
 */
open class ClassSSLTolerentWebViewClient : WebViewClient() {

    /**
     * SSL오류가 있으면 호출되는것
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val context = view.context
        val dialog = AlertDialog.Builder(view.context).create()
        var message: String
        // SSL_IDMISMATCH and SSL_NOTYETVALID share the invalid message; any other primary error,
        // such as SSL_DATE_INVALID, gets the untrusted text.
        when (error.primaryError) {

            SslError.SSL_UNTRUSTED -> message = context.getString(R.string.error_ssl_untrusted)
            SslError.SSL_EXPIRED -> message = context.getString(R.string.error_ssl_expired)
            SslError.SSL_IDMISMATCH -> message = context.getString(R.string.error_ssl_invalid)
            SslError.SSL_NOTYETVALID -> message = context.getString(R.string.error_ssl_invalid)
            else -> message = context.getString(R.string.error_ssl_untrusted)
        }
        dialog.setTitle("SSL Certificate Error")
        dialog.setMessage(message)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })

        // show() does not block, so the call below decides the load before the user presses OK.
        dialog.show()

        // 기본 처리(로드 취소)
        super.onReceivedSslError(view, handler, error)
    }


}

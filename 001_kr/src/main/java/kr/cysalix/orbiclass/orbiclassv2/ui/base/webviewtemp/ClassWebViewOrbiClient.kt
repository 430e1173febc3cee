/*
 * Decides, for each URL the WebView is about to load, whether the WebView loads it in place or the
 * activity handles it. shouldOverrideUrlLoading passes the URL to a classifier and branches on the
 * link type it returns. Internal links stay in the WebView. External, app, intent, mail and phone
 * links become intents, or a call to the subclass's loadUrl. The WebView's multiple-window setting
 * is shared state that each check rewrites.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import java.net.URISyntaxException

/**
 * Orbi 서비스 기본 WebView 클라이언트 로직
 */
abstract class ClassWebViewOrbiClient(private val activity: Activity) : ClassSSLTolerentWebViewClient() {


    companion object {
        private val TAG = ClassWebViewOrbiClient::class.java.simpleName
    }

    /**
     * Called only with the fallback query parameter of an app link whose target app cannot be
     * resolved.
     */
    abstract fun loadUrl(url:String)


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverride(view, url)
    }

    private fun shouldOverride(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)


        // Reset on every navigation so that only links to NOTME_HOST leave multiple-window support
        // turned on.
        view.settings.setSupportMultipleWindows(false)
        when (URI_LINK.getLinkType(uri)) {
            URI_LINK.INTERNAL -> {
                // check internal link
                val host = uri.host
                when {
                    ClassConstants.URL.NOTME_HOST == host -> {
                        // notme 내부 링크일 때
                        view.settings.setSupportMultipleWindows(true)
                    }
                }
                // Returning false lets the WebView load the internal link itself.
                return false
            }
            URI_LINK.EXTERNAL -> {
                // check External schemes
                val extenralLink = LinkManager.getExtenralLink(uri)
                try {
                    LinkManager.openUrl(activity, extenralLink)
                } catch (e: WrongUriException) {
                    Toast.makeText(activity, "잘못된 링크 입니다", Toast.LENGTH_LONG).show()
                }
                // True is returned even when opening fails, so the WebView never loads an external
                // link itself.
                return true
            }
            URI_LINK.APP -> {
                return handleAppScheme(uri)
            }
            URI_LINK.INTENT -> {
                return handleIntentScheme(url)
            }
            URI_LINK.MAIL_TO -> {
                val to = Intent(Intent.ACTION_SENDTO, uri)
                activity.startActivity(Intent.createChooser(to, "Choose App"))
                return true
            }
            URI_LINK.TEL -> {
                // With no dialer installed, the link is still consumed and nothing is shown.
                try { activity.startActivity(Intent(Intent.ACTION_DIAL, uri)) } catch (e: ActivityNotFoundException) { }
                return true
            }
            // Video links are consumed without any action.
            URI_LINK.VIDEO -> return true
            else -> {}
        }
        return false
    }


    /**
     * Intent Scheme
     */
    private fun handleIntentScheme(url: String):Boolean {
        var intent: Intent?
        try {
            intent = Intent.parseUri(url, 0)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return false
        }

        if (intent == null) {
            return true
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // With component and selector cleared, the activity to start is resolved only from the
        // intent's action, data and categories, including BROWSABLE.
        intent.component = null
        intent.selector = null
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a package in the intent no install prompt can be built, so the link is just
            // consumed.
            val packageName = intent.`package` ?: return true
            val marketIntent = ClassAppUtils.createPlaystoreIntent(packageName)
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage("서비스를 이용하시려면 Play 스토어에서 앱을 설치하신 뒤 다시 시도해주세요.")
                .setPositiveButton("설치"
                ) { dialog, which -> activity.startActivity(marketIntent) }
                .setNegativeButton(
                    android.R.string.cancel,
                    { dialog, which -> dialog.cancel() }
                )
                .create()
                .show()
        }

        return true
    }


    /**
     * App Scheme Handler
     */
    private fun handleAppScheme(uri: Uri):Boolean {
        var intent: Intent?
        val packageName: String

        // The URI host is read as the package name; with no host the WebView loads the URL itself.
        packageName = uri.host ?: return false

        // 1. 해당 스키마에 대한 앱 설치 여부
        // 1-1. new: 패키지명만 전달받았을 때 사용할 수 있는 intent
        val path = uri.path
        // Example: a link with a package host and an empty path opens that app's launcher
        // activity, while any path makes a VIEW intent carrying the whole URI.
        intent = if (path == null || path == "") {
            activity.packageManager.getLaunchIntentForPackage(packageName)
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }

        if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
            // 2. 없다면: fallback URL로 이동
            var target = uri.getQueryParameter("fallback")

            if (target != null) {
                loadUrl ( target )
            }
            return true
        }

        activity.startActivity(intent)
        return true
    }

}

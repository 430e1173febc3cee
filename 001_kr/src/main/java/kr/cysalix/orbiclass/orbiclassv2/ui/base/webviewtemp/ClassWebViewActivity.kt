/*
 * Hosts one WebView that shows web pages, with a bottom navigation bar and support for a
 * full-screen custom view. onCreate picks the start URL from saved state, then intent data, then a
 * default. initViews configures the WebView settings and its page and chrome clients, and
 * setupWebView and setupNavibar then add the session header and wire the nav buttons. The page
 * client refreshes the back/forward buttons on each page start and finish, toggles the navbar by
 * host, and hands .mp4 URLs to an external player. The chrome client and hideCustomView share
 * mCustomView and mCustomViewCallback, which also decide what the back key does.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_class_webview.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.util.CookiesManager
import kr.cysalix.orbiclass.orbiclassv2.util.OrbiUtil
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager

class ClassWebViewActivity : AppCompatActivity() {

    /**
     * Black full-screen frame that wraps the view passed to onShowCustomView; it is non-null only
     * while that view is on screen.
     */
    private var mCustomView: ViewGroup? = null
    /**
     * Callback for the current full-screen view; onBackPressed reads non-null as "custom view
     * showing", and hideCustomView calls it before clearing it.
     */
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    private var mWebViewOrbiClient: ClassWebViewOrbiClient? = null
    private var mWebChromeOrbiClient: ClassWebChromeOrbiClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_webview)

        // Creates the cookie sync singleton before initViews configures the WebView.
        CookieSyncManager.createInstance(this)
        initViews()

        // WebView 초기 설정
        val url: String? =
                if (savedInstanceState != null) { // 시스템에 의해 종료 되었다가 다시 복원 된 경우
                    savedInstanceState.getString("url") // 저장된 URL(웹주소)_를 복원할 때
                } else if (intent != null) {
                    if (intent.data != null) { // 스킴을 통해 실행 되었을 경우
                        intent.dataString
                    } else {
                        ClassConstants.URL.WEB
                    }
                } else {
                    ClassConstants.URL.WEB
                }

        // Resolution order: a saved "url" wins over intent data, which wins over
        // ClassConstants.URL.WEB. For example, a launch whose intent carries data loads its
        // dataString. If the saved value was null, nothing is loaded here.
        if (url != null) {
            webView.loadUrl(url)
        }

        // The "url" extra set by createIntent is loaded only on a fresh start, so a restored
        // activity keeps its saved page.
        val freshUrl = intent.getStringExtra("url")
        if (freshUrl != null && savedInstanceState == null) {
            loadUrl(freshUrl)
        }

        setupWebView()
        setupNavibar()
    }

    override fun onDestroy() {
        if (webView != null) {
            // Lets the WebView clean up before super.onDestroy runs.
            webView.doDestroy()
        }
        super.onDestroy()
    }

    override  fun onResume() {
        super.onResume();
        sendTracking();
    }

    private fun setupWebView() {
        // header 설정
        val sessionKey = PrfManager.getString(this, PrfManager.Key.ORBI_SESSION_KEY)

        // The stored session key is sent as an extra request header named
        // ClassConstants.ORBI_SESSION_KEY; when no key is stored, no header is added.
        if(sessionKey!=null) webView.putAddtionalHeader(ClassConstants.ORBI_SESSION_KEY, sessionKey)
        webView.attachActivity(this)
    }


    private fun setupNavibar() {
        // Home closes the activity instead of navigating the WebView.
        menu_home.setOnClickListener { finish() }
        menu_reload.setOnClickListener { webView.reload() }

        back_button.setOnClickListener { webView.goBack() }
        forward_button.setOnClickListener { webView.goForward() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current page so onCreate can restore it after the activity is recreated;
        // webView.url is null if no page has loaded yet.
        outState.putString("url", webView.url)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // For a reused instance, a new "url" extra replaces the current page; an intent without
        // that extra leaves the page alone.
        val freshUrl = intent.getStringExtra("url")
        if (freshUrl != null) {
            loadUrl(freshUrl)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        // Back key order: first leave the full-screen view, then step back in WebView history, and
        // only when there is no history let the activity close.
        if (mCustomViewCallback != null) {
            hideCustomView()
        } else {
            if (webView.canGoBack()){
                webView.goBack()
            }else {
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    private fun openVideoPlayer(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "video/*")
        try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
    }

    protected fun initViews() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        // Puts the app's own user agent token in front of the WebView default, separated by a
        // space, so servers see both.
        webSettings.userAgentString = OrbiUtil.getUserAgent() + " " + webSettings.userAgentString;
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, as the
            // platform decides; the setting exists only from API 21.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Remote debugging of page content is enabled only for debuggable builds on API 19 and
        // above.
        val webViewDebuggingEnabled = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && webViewDebuggingEnabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        mWebViewOrbiClient = object : ClassWebViewOrbiClient(this@ClassWebViewActivity) {
            // The base client decides whether the URL is handled, and this override adds one rule.
            // When the current page's host ends in ClassConstants.URL.ROOT_WEB, its path is
            // "/write" and the target is an ORBI_POST link, the activity steps back one history
            // entry, or closes if there is none. The base result is returned unchanged in every
            // case.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val target = Uri.parse(url)
                var linkType = URI_LINK.getLinkType(target)

                val handled = super.shouldOverrideUrlLoading(view, url)

                val currentUrl = webView.url
                if (!currentUrl.isEmpty()) {
                    val current = Uri.parse(webView.url)
                    if (target.host != null) {
                        if (current.host!!.endsWith(ClassConstants.URL.ROOT_WEB)) {
                            if (current.path == "/write" && linkType === URI_LINK.ORBI_POST) {
                                if (webView.canGoBack()){
                                    webView.goBack()
                                } else {
                                    finish()
                                }
                            }
                        }
                    }
                }
                return handled
            }

            // Same rule for the request-based overload; the request URL is passed as a string to
            // the string-based base method.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var target = Uri.parse(request?.url?.toString())
                var linkType = URI_LINK.getLinkType(target)

                val handled = super.shouldOverrideUrlLoading(view!!, request!!.url.toString())

                val currentUrl = webView.url
                if (!currentUrl.isEmpty()) {
                    val current = Uri.parse(webView.url)
                    if (target.host != null) {
                        if (current.host!!.endsWith(ClassConstants.URL.ROOT_WEB)) {
                            if (current.path == "/write" && linkType === URI_LINK.ORBI_POST) {
                                if (webView.canGoBack()){
                                    webView.goBack()
                                } else {
                                    finish()
                                }
                            }
                        }
                    }
                }
                return handled
            }

            // Loads the URL in the activity's WebView, then passes it to sendTrackingWebViewUrl.
            override fun loadUrl(url: String) {
                webView.loadUrl(url)
                sendTrackingWebViewUrl(url)
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                // The back/forward icons are refreshed both here and in onPageFinished.
                updateWebViewNavigatorImage()

                val currentUrl = Uri.parse(url)

                // A path ending in ".mp4", such as /media/a.mp4, is also opened in an external
                // player; the WebView load itself continues.
                if (currentUrl.path != null && currentUrl.path!!.endsWith(".mp4")) {
                    openVideoPlayer(currentUrl)
                }

                // The navbar is hidden for hosts ending in "play.example" and shown for every
                // other page, including URLs without a host.
                if (currentUrl.host != null && currentUrl.host!!.endsWith("play.example")) {
                    navibar.visibility = LinearLayout.GONE
                } else {
                    navibar.visibility = LinearLayout.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                updateWebViewNavigatorImage()
            }
        }

        webView.webViewClient = mWebViewOrbiClient

        mWebChromeOrbiClient = object : ClassWebChromeOrbiClient(this@ClassWebViewActivity) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {}
            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                // A second show request while a custom view is up hides the current one and does
                // not show the new view.
                if (mCustomView != null) {
                    hideCustomView()
                    return
                }

                // Hides every existing child of container so only the black frame shows;
                // hideCustomView later sets all children back to VISIBLE.
                val childCount = container.childCount
                for (i in 0..childCount - 1) {
                    container.getChildAt(i).visibility = View.GONE
                }

                mCustomView = FrameLayout(view.context)
                mCustomView!!.setBackgroundColor(Color.BLACK)
                mCustomView!!.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                container.addView(mCustomView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // Storing the callback marks the custom view as active for onBackPressed.
                mCustomViewCallback = callback
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        webView.webChromeClient = mWebChromeOrbiClient

        // Downloads are handed to an external app through ACTION_VIEW on the URL alone; user
        // agent, disposition, MIME type and length are ignored, and a missing handler is silently
        // skipped.
        webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { } })
    }

    private fun updateWebViewNavigatorImage() {
        // Each button shows whether WebView history allows a move in that direction.
        if (webView.canGoBack()) {
            back_button.setActive()
        } else {
            back_button.setInactive()
        }

        if (webView.canGoForward()) {
            forward_button.setActive()
        } else {
            forward_button.setInactive()
        }
    }

    /**
     * Can be called when nothing is shown, because each part is cleared only if it is set.
     * Full-screen is then cleared and every child of container is made visible.
     */
    private fun hideCustomView() {
        if (mCustomViewCallback != null) {
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }
        if (mCustomView != null) {
            container.removeView(mCustomView)
            mCustomView = null
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val childCount = container.childCount
        for (i in 0..childCount - 1) {
            container.getChildAt(i).visibility = View.VISIBLE
        }
    }

    private fun sendTracking() {
    }

    private fun sendTrackingWebViewUrl(url: String) {
    }

    companion object {
        private val TAG = ClassWebViewActivity::class.java.simpleName
        /**
         * Builds the intent with the start URL in the "url" extra. As a side effect, it clears
         * stored cookies through CookiesManager before the activity is even started.
         */
        fun createIntent(context: Context, url: String): Intent {
            val i = Intent(context, ClassWebViewActivity::class.java)
            i.putExtra("url", url)

            CookiesManager.getInstance().clearCookies(context)
            return i
        }
    }
}

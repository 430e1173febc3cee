package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * The class web view's chrome client; the screen overrides progress and full-screen video.
 */
open class ClassWebChromeOrbiClient(val activity: Activity) : WebChromeClient()

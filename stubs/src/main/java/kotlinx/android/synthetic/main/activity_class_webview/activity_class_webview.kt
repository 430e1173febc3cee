// Stand-in for the Kotlin Android Extensions plugin (not in current Kotlin): the view accessors it made for
// layout/activity_class_webview.xml.
package kotlinx.android.synthetic.main.activity_class_webview

import kr.cysalix.orbiclass.orbiclassv2.R

/**
 * Each read calls findViewById again, unlike the plugin, which caches found views per Activity.
 */
val android.app.Activity.webView: kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassAdvanceWebView get() = findViewById<kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassAdvanceWebView>(R.id.webView)

val android.app.Activity.menu_home: android.view.View get() = findViewById<android.view.View>(R.id.menu_home)

val android.app.Activity.menu_reload: android.view.View get() = findViewById<android.view.View>(R.id.menu_reload)

val android.app.Activity.back_button: kr.cysalix.android.ui.views.widgets.BackwardImageView get() = findViewById<kr.cysalix.android.ui.views.widgets.BackwardImageView>(R.id.back_button)

val android.app.Activity.forward_button: kr.cysalix.android.ui.views.widgets.ForwardImageView get() = findViewById<kr.cysalix.android.ui.views.widgets.ForwardImageView>(R.id.forward_button)

val android.app.Activity.navibar: android.view.View get() = findViewById<android.view.View>(R.id.navibar)

val android.app.Activity.container: android.view.ViewGroup get() = findViewById<android.view.ViewGroup>(R.id.container)

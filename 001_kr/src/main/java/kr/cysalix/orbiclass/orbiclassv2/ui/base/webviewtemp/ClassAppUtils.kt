package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

/**
 * The class web view opens the store page as the app's own web view does.
 */
typealias ClassAppUtils = kr.cysalix.android.utils.AppUtils

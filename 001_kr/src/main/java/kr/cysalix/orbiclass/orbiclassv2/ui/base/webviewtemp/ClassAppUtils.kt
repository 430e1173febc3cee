package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.content.Intent
import android.net.Uri

object ClassAppUtils {
    /**
     * Opens the store page of the given package.
     */
    @JvmStatic
    fun createPlaystoreIntent(packageName: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}

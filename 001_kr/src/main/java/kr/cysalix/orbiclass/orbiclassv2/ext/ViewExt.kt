/*
 * Small helpers for view visibility, snackbars, network checks and an on-disk store of offline
 * replies. Several are also offered as plain top-level functions for callers that pass the
 * receiver as an argument. The network check feeds offline and checkOffLine, which show a label or
 * a snackbar when there is no connection. Offline data lives under filesDir/offline, optionally in
 * a subfolder, with one file per name.
 */
package kr.cysalix.orbiclass.orbiclassv2.ext

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.Date


/**
 * Each visibility helper does nothing on a null receiver, so callers need no null check.
 */
fun View?.show() { this?.visibility = View.VISIBLE }

fun View?.visible() = show()

fun View?.hide() { this?.visibility = View.GONE }

fun View?.gone() = hide()

/**
 * INVISIBLE keeps the view's space in the layout, unlike hide, which uses GONE.
 */
fun View?.invisible() { this?.visibility = View.INVISIBLE }

/**
 * The given share of the screen's width in pixels, e.g. 0.6f of 1080 is 648.
 */
fun getDeviceWidthPer(context: Context, per: Float): Int = (context.resources.displayMetrics.widthPixels * per).toInt()

/**
 * The Activity receiver is not used, and a null view means no snackbar is shown.
 */
fun Activity.snack(message: String, view: View?) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
}

fun String.snack(view: View) = Snackbar.make(view, this, Snackbar.LENGTH_SHORT).show()

/**
 * Only CRLF pairs become LF; a lone CR is left as it is, and null stays null.
 */
fun String?.replaceSeparator(): String? = this?.replace("\r\n", "\n")

/**
 * The JVM name keeps this apart from the top-level isNetworkAvailable(Context), which would
 * otherwise compile to the same static signature. A missing service or no active network both give
 * false.
 */
@JvmName("isNetworkAvailableExt")
fun Context.isNetworkAvailable(): Boolean =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/**
 * Shows the toolbar's offline label while there is no network, hides it otherwise.
 */
fun offline(context: Context, offlineView: AppCompatTextView?) {
    if (context.isNetworkAvailable()) offlineView.hide() else offlineView.show()
}

/**
 * Uses the label's own context, and does nothing when the label is null.
 */
fun offline(offlineView: AppCompatTextView?) {
    offlineView?.let { offline(it.context, it) }
}

/**
 * Runs block only when online; offline it tells so on view.
 */
@JvmName("checkOffLineExt")
fun Context.checkOffLine(view: View?, block: () -> Unit) {
    // When offline, block is skipped entirely, and with a null view nothing is shown either.
    if (isNetworkAvailable()) block() else view?.let { Snackbar.make(it, "네트워크 연결을 확인해주세요.", Snackbar.LENGTH_SHORT).show() }
}

fun checkOffLine(activity: Activity, view: View?, block: () -> Unit) = activity.checkOffLine(view, block)

/**
 * The file is filesDir/offline/dirName/name, or filesDir/offline/name when dirName is null. For
 * example, dirName "a" places the file in offline/a.
 */
private fun Context.offlineFile(fileName: OfflineDataName, dirName: String?): File =
        File(if (dirName == null) File(filesDir, "offline") else File(File(filesDir, "offline"), dirName), fileName.name)

/**
 * The last saved copy of a reply, or null when none was saved.
 */
@JvmName("readOfflineFileExt")
fun Context.readOfflineFile(fileName: OfflineDataName, dirName: String? = null): String? =
        offlineFile(fileName, dirName).takeIf { it.exists() }?.readText()

/**
 * Returns null when the file does not exist, rather than throwing.
 */
fun readOfflineFile(context: Context, fileName: OfflineDataName, dirName: String? = null): String? =
        context.readOfflineFile(fileName, dirName)

/**
 * Renamed on the JVM because this extension and the top-level writeOfflineFile would otherwise
 * share one static signature.
 */
@JvmName("writeOfflineFileExt")
fun Context.writeOfflineFile(data: String, fileName: OfflineDataName, dirName: String? = null) {
    // Missing folders are created first, and writeText then replaces any earlier contents of the
    // file.
    offlineFile(fileName, dirName).apply { parentFile?.mkdirs() }.writeText(data)
}

fun writeOfflineFile(context: Context, data: String, fileName: OfflineDataName, dirName: String? = null) =
        context.writeOfflineFile(data, fileName, dirName)

/**
 * Calls the two-argument timeAgo with the receiver rather than itself, and a null date is passed
 * on as is.
 */
@JvmName("timeAgoExt")
fun Date?.timeAgo(timeFormat: TimeFormat = TimeFormat.BASIC) = timeAgo(this, timeFormat)

@JvmName("timeAgoYearExt")
fun Date?.timeAgoYear() = timeAgoYear(this)

@JvmName("formatDateExt")
fun Date?.formatDate() = formatDate(this)

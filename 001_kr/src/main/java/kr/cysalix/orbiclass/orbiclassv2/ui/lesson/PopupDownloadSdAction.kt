/*
 * Downloads the lesson in SD: invoking it hands the item id, the SD type and the popup's row
 * position to the activity's requestDownload.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

/**
 * The SD twin of PopupDownloadHdAction.
 */
class PopupDownloadSdAction(private val itemId: Int, private val listener: PopupItemClickListener) : () -> Unit {
    override fun invoke() {
        listener.popup.activity.requestDownload(itemId, PostVideoInfo.Request.Type.SD, listener.popup.position)
    }
}

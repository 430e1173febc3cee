package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

/**
 * The SD twin of PopupDownloadHdAction.
 */
class PopupDownloadSdAction(private val itemId: Int, private val outer: PopupItemClickListener) : () -> Unit {
    override fun invoke() {
        outer.popup.activity.requestDownload(itemId, PostVideoInfo.Request.Type.SD, outer.popup.position)
    }
}

/*
 * Defines a no-argument action that asks LessonActivity to download lesson itemId as HD video,
 * passing the popup's list position along.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

class PopupDownloadHdAction(private val itemId: Int, private val listener: PopupItemClickListener) : () -> Unit {
    override fun invoke() {
        listener.popup.activity.requestDownload(itemId, PostVideoInfo.Request.Type.HD, listener.popup.position)
    }
}

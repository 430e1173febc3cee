/*
 * Callback that asks the popup's activity to download lesson id in SD quality, passing along the
 * popup's current position.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

internal class SdDownloadRequest(
        private val id: Int,
        private val item: LessonPopupItem) : () -> Unit {

    override fun invoke() {
        item
                .popup
                .activity
                .requestDownload(id, PostVideoInfo.Request.Type.SD, item.popup.position)
    }
}

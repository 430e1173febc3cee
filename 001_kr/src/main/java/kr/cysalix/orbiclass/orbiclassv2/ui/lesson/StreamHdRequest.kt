/*
 * Callback that has the view model post a STREAM video-info request for lesson id in HD quality.
 * It uses the activity's courseId and the popup's position, and sends nothing if the view model is
 * null.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

internal class StreamHdRequest(
        private val id: Int,
        private val item: LessonPopupItem) : () -> Unit {

    override fun invoke() {
        item
                .popup
                .activity
                .viewModel
                ?.requestPostVideoInfo(
                        PostVideoInfo.Request.Action.STREAM,
                        item.popup.activity.courseId,
                        id,
                        PostVideoInfo.Request.Type.HD,
                        item.popup.position)
    }
}

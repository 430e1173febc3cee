/*
 * Same flow as the HD callback but requests SD quality: a STREAM video-info post for lesson id
 * with the activity's courseId and the popup's position. It is skipped when the view model is
 * null.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

internal class StreamSdRequest(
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
                        PostVideoInfo.Request.Type.SD,
                        item.popup.position)
    }
}

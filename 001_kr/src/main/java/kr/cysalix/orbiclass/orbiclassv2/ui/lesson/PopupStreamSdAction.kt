package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo

/**
 * Asks for the lesson's SD stream; the video info that comes back starts the player.
 */
class PopupStreamSdAction(private val itemId: Int, private val listener: PopupItemClickListener) : () -> Unit {
    override fun invoke() {
        val activity = listener.popup.activity
        activity.viewModel?.requestPostVideoInfo(PostVideoInfo.Request.Action.STREAM, activity.courseId, itemId,
                PostVideoInfo.Request.Type.SD, listener.popup.position)
    }
}

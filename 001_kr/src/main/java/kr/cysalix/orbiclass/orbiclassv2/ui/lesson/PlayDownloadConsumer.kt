/*
 * Starts playback of a downloaded lesson once its saved VideoData is loaded. If a saved position
 * exists, a dialog lets the user resume from it or start over; otherwise playback starts at zero.
 * The content pair is read from a shared Ref inside each button handler, so the value it holds
 * when the button is pressed is the one passed on. If the pair is null, showPlayer receives nulls
 * for the content and the string.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import androidx.appcompat.app.AlertDialog
import com.ixlefen.sdk.dao.Content
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import kr.cysalix.orbiclass.orbiclassv2.ext.asTimeHHmmss
import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson

internal class PlayDownloadConsumer(
        private val contentPair: Ref.ObjectRef<Pair<Content, String>?>,
        private val cid: Int,
        private val activity: LessonActivity,
        private val lesson: Lesson
) : Consumer<VideoData> {

    override fun accept(videoData: VideoData) {
        // Any positive lastSeenPos offers to resume, while zero or a negative value skips the
        // dialog. The dialog shows seenPosToSeconds as HH:mm:ss, but the resume button passes
        // lastSeenPos to showPlayer unchanged.
        if (videoData.lastSeenPos > 0) {
            AlertDialog.Builder(activity)
                    .setTitle("이어보기")
                    .setMessage("${videoData.seenPosToSeconds.asTimeHHmmss()}부터 이어서 재생하시겠습니까?")
                    .setNegativeButton("처음부터") { _, _ ->
                        activity.showPlayer(
                                contentPair.element
                                        ?.first,
                                contentPair.element
                                        ?.second, cid,
                                0)
                    }
                    .setPositiveButton(
                            "이어보기") { _, _ ->
                        activity.showPlayer(
                                contentPair.element
                                        ?.first,
                                contentPair.element
                                        ?.second,
                                cid,
                                videoData
                                        .lastSeenPos)
                    }
                    .create()
                    .show()
        } else {
            // No saved position: play from the start without asking.
            activity.showPlayer(
                    contentPair.element?.first,
                    contentPair.element?.second, cid,
                    0)
        }
    }
}

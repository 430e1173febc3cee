/*
 * Writes the player's seek position and the current time into the given VideoData, then saves it
 * through the activity's view model.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer
import java.util.Date
import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData

internal class SeekPosSaver(
        val activity: LessonActivity,
        private val seekPos: Int?) : Consumer<VideoData> {

    override fun accept(response: VideoData) {
        // seekPos is multiplied by 1000, so 75 becomes 75000; a null seekPos throws here before
        // anything is saved.
        response.lastSeenPos = seekPos!!.times(1000)
        response.seenAt = Date()

        activity
                .viewModel
                ?.saveVideoData(response)
                ?.subscribe(SavedVideoLogger(this), Consumer<Throwable> { it.printStackTrace() })
    }
}

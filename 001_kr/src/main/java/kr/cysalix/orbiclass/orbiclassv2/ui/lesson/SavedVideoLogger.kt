/*
 * Runs after SeekPosSaver's save succeeds and writes a debug log line, tagged with the activity's
 * simple class name, showing the saved record and its lastSeenPos.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.util.Log
import io.reactivex.functions.Consumer
import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData

internal class SavedVideoLogger(
        private val saver: SeekPosSaver
) : Consumer<VideoData> {

    override fun accept(videoData: VideoData) {
        Log.d(saver.activity::class.java.simpleName,
                "saveRealmObj $videoData ${videoData.lastSeenPos}")
    }
}

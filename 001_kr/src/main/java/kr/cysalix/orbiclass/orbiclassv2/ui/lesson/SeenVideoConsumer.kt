/*
 * Receives the stored viewing record for a lesson and decides how streaming starts. A saved
 * position offers a resume dialog. Its two buttons delegate back through this consumer's activity,
 * lessonId and videoInfo.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.util.Log

import androidx.appcompat.app.AlertDialog

import io.reactivex.functions.Consumer

import kr.cysalix.orbiclass.orbiclassv2.ext.asTimeHHmmss
import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.AquaVideo

class SeenVideoConsumer(val activity: LessonActivity, val lessonId: Int, val videoInfo: AquaVideo?) :
    Consumer<VideoData> {
    override fun accept(videoData: VideoData) {
        Log.d(activity.javaClass.simpleName, "getSeenVideoData : $lessonId")
        // Only a strictly positive lastSeenPos triggers the dialog. The message shows
        // seenPosToSeconds formatted by asTimeHHmmss; zero or negative streams immediately.
        if (videoData.lastSeenPos > 0) {
            AlertDialog.Builder(activity)
                .setTitle("이어보기")
                .setMessage("${videoData.seenPosToSeconds.asTimeHHmmss()}부터 이어서 재생하시겠습니까?")
                .setNegativeButton("처음부터", StartFromBeginningListener(this))
                .setPositiveButton("이어보기", ResumeFromSeenPosListener(this, videoData))
                .create().show()
        } else {
            activity.startStreaming(lessonId, videoInfo)
        }
    }
}

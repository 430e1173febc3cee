/*
 * Dialog button that resumes streaming from the stored last seen position.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.DialogInterface

import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData

class ResumeFromSeenPosListener(private val consumer: SeenVideoConsumer, private val videoData: VideoData) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // If videoInfo is null the position is dropped and streaming starts with null video info.
        consumer.videoInfo?.seekPos = videoData.lastSeenPos
        consumer.activity.startStreaming(consumer.lessonId, consumer.videoInfo)
    }
}

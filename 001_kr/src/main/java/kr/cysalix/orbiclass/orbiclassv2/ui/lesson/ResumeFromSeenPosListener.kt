package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.DialogInterface

import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData

class ResumeFromSeenPosListener(private val outer: SeenVideoConsumer, private val videoData: VideoData) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // This changes the shared videoInfo. When it is null, streaming still starts without a
        // seek.
        outer.videoInfo?.seekPos = videoData.lastSeenPos
        outer.activity.startStreaming(outer.lessonId, outer.videoInfo)
    }
}

package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.DialogInterface

class StartFromBeginningListener(private val outer: SeenVideoConsumer) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Passes videoInfo unchanged, so any seekPos it already holds is kept.
        outer.activity.startStreaming(outer.lessonId, outer.videoInfo)
    }
}

/*
 * Dialog button that streams the lesson without changing videoInfo's existing seekPos.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.DialogInterface

class StartFromBeginningListener(private val consumer: SeenVideoConsumer) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        consumer.activity.startStreaming(consumer.lessonId, consumer.videoInfo)
    }
}

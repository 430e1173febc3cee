/*
 * For each BusOfflineCheck event, this posts an OfflineCheckRunnable to the activity's UI thread.
 * The offline view is then updated there, whatever thread delivers the event; the event's contents
 * are not read.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import rx.functions.Action1

internal class OfflineCheckAction(
        val activity: LessonActivity
) : Action1<BusOfflineCheck> {
    override fun call(event: BusOfflineCheck?) {
        activity.runOnUiThread(OfflineCheckRunnable(this))
    }
}

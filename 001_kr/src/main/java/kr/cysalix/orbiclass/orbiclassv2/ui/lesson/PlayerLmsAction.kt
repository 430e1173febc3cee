/*
 * Sends a playback beacon to the API for each BusPlayerLMS event. The beacon carries the lesson,
 * user, play time, duration and current time, and is tagged as streaming or download playback. The
 * request is subscribed on the io scheduler, and its reply and any error both go to consumers that
 * ignore them.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.schedulers.Schedulers
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp
import kr.cysalix.orbiclass.orbiclassv2.rx.BusPlayerLMS
import rx.functions.Action1

internal object PlayerLmsAction : Action1<BusPlayerLMS?> {
    override fun call(lms: BusPlayerLMS?) {
        // A null event sends nothing, and a null lessonId or userId is sent as an empty string.
        lms?.let {
            OrbiClassApp.apiService()
                    .requestPostBeacon(
                            it.lessonId
                                    ?: "",
                            it.playTime,
                            it.userId
                                    ?: "",
                            it.contentDuration,
                            it.currentTime,
                            (if (it
                                            .is_streaming)
                                "android_streaming"
                            else
                                "android_download"))
                    .subscribeOn(Schedulers.io())
                    .subscribe(PostBeaconResponseConsumer, PostBeaconErrorConsumer)
        }
    }
}

/*
 * Receives playback-progress broadcasts and forwards each one as a beacon request to the app's API
 * service on the IO scheduler. A lesson id and a user id are required. The timing extras default
 * to zero, and the platform label comes from the streaming flag.
 */
package kr.cysalix.orbiclass.orbiclassv2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import io.reactivex.schedulers.Schedulers

import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp

class AquaLMSBCReceiver : BroadcastReceiver() {
    companion object {
        private val EXTRA_LESSON_ID = "lessonId"
        private val EXTRA_USER_ID = "userId"
        private val EXTRA_PLAY_TIME = "playTime"
        private val EXTRA_CONTENT_DURATION = "contentDuration"
        private val EXTRA_CURRENT_TIME = "currentTime"
        private val EXTRA_IS_STREAMING = "is_streaming"
    }

    /**
     * Only calls the base implementation.
     */
    override fun peekService(myContext: Context?, service: Intent?): IBinder {
        return super.peekService(myContext, service)
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        Log.d("AquaLMSBCReceiver", "onReceive " + intent)

        intent?.let {
            // A broadcast missing either id ends here without sending a request.
            val lessonId = intent.getStringExtra(EXTRA_LESSON_ID) ?: return
            val userId = intent.getStringExtra(EXTRA_USER_ID) ?: return
            // playTime is read as a long, while contentDuration and currentTime are read as ints.
            // Each defaults to 0 when absent.
            val playTime = intent.getLongExtra(EXTRA_PLAY_TIME, 0)
            val contentDuration = intent.getIntExtra(EXTRA_CONTENT_DURATION, 0)
            val currentTime = intent.getIntExtra(EXTRA_CURRENT_TIME, 0)
            // A missing is_streaming extra counts as streaming.
            val platform = if(intent.getBooleanExtra(EXTRA_IS_STREAMING, true)) "android_streaming" else "android_download"

            Log.d("AquaLMSBCReceiver", "lessonId : $lessonId, userid : $userId, playTime: $playTime, contentDuration: $contentDuration, currentTime: $currentTime")

            // Both subscribe callbacks are empty and the subscription is not kept, so the response
            // and any error are dropped.
            OrbiClassApp.apiService()
                .requestPostBeacon(lessonId, playTime, userId, contentDuration, currentTime, platform)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})

        }
    }
}

/*
 * Fills a streaming Intent's extras from a shared reference holding the stream URL, the user id,
 * the video's seek position and the lesson id.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kr.cysalix.orbiclass.orbiclassv2.model.lesson.AquaVideo

class StartStreamingExtras(
    private val streamingParams: Ref.ObjectRef<*>,
    private val userId: String,
    private val videoInfo: AquaVideo?,
    private val lessonId: Int
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The element must be a non-null String at call time; otherwise this cast throws.
        intent.putExtra("url", streamingParams.element as String)
        intent.putExtra("userId", userId)
        // The same seekPos is sent under both keys; a null videoInfo gives null for both.
        intent.putExtra("pos", videoInfo?.seekPos as Serializable?)
        intent.putExtra("seekPos", videoInfo?.seekPos as Serializable?)
        // Lesson id goes as a decimal string, e.g. 42 becomes "42".
        intent.putExtra("cid", "$lessonId")
    }
}

package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context

import io.realm.Realm

import kr.cysalix.orbiclass.orbiclassv2.model.db.DownloadVideoInfo

/**
 * Per-lesson play state: the saved download record, the last played URL and how it was last
 * played ("local" for a downloaded file).
 */
object Util {
    private const val PREFS = "lesson_play"

    fun getObjectDao(lessonId: Int): Any? =
            Realm.getDefaultInstance().use { realm ->
                realm.where(DownloadVideoInfo::class.java).equalTo(DownloadVideoInfo.CID, lessonId.toString()).findFirst()
                        ?.let { realm.copyFromRealm(it) }
            }

    fun setPlayUrl(context: Context, lessonId: Int, url: String?) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("url_$lessonId", url).apply()

    fun setlastType(context: Context, lessonId: Int, type: String) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("type_$lessonId", type).apply()

    fun getlastType(context: Context, lessonId: Int): String? =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("type_$lessonId", null)
}

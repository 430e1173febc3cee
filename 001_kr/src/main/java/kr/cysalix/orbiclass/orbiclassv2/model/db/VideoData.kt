package kr.cysalix.orbiclass.orbiclassv2.model.db

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class VideoData : RealmModel {
    @field:PrimaryKey
    var cid: String? = null

    var lastSeenPos: Int = 0

    var seenAt: Date? = null
    var fileNameIdx: Int = 0
    var snzFileName: String = ""
    var videoUrl: String? = null
    // the lesson this row belongs to; cid holds its id
    val lessonIdx: Int
        get() = cid?.toIntOrNull() ?: 0

    // lastSeenPos is kept in milliseconds
    val seenPosToSeconds: Int
        get() {
            // Integer division drops the remainder, so 2500 ms gives 2 seconds, never rounded up.
            return lastSeenPos / 1000
        }

    companion object {
        val CID = "cid"
    }
}

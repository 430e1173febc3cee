/*
 * Realm stores each video download record as a row, keyed by cid, with an id and a course id.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.db

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DownloadVideoInfo : RealmModel {
    @Required
    var id: Int? = null

    /**
     * Primary key: each stored row has a distinct cid.
     */
    @PrimaryKey
    var cid: String? = null

    @Required
    var courseId: Int? = null

    override fun toString(): String {
        return "DownloadFileInfo(id=$id, cid=$cid, courseId=$courseId)"
    }

    companion object {
        /**
         * Strings matching the field names, usable in Realm queries.
         */
        val ID = "id"
        val CID = "cid"
        val COURSE_ID = "courseId"
    }
}

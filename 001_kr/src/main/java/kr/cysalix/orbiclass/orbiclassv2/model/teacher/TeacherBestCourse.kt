/*
 * Holds one best course entry; index and tags are strings, and all fields are nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherBestCourse (
    var id : Int?,
    var title : String?,
    var index : String?,
    var tags: String?
)

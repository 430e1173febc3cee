/*
 * Holds one notice's content text and id; either may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherNotice (
    var content : String?,
    var id : Int?
)

/*
 * Holds one question's content text and id; either may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherQuestion (
    var content : String?,
    var id : Int?
)

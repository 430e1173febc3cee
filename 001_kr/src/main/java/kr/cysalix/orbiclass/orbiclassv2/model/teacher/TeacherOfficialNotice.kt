/*
 * Holds an official notice's title and id; either may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherOfficialNotice (
    var title : String?,
    var id : Int?
)

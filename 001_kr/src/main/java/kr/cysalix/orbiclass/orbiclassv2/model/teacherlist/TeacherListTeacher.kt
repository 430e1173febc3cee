/*
 * Nullable mutable row for one teacher in a category-grouped teacher list.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacherlist

data class TeacherListTeacher(
    var profileImageUrl: String?,
    var name: String?,
    var id: Int?,
    var categoryValue: Int?,
    var desc: String?
)

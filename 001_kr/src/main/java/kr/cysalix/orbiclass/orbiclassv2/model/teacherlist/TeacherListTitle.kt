/*
 * Nullable mutable header row pairing a category value with its name.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacherlist

data class TeacherListTitle(
    var categoryValue: Int?,
    var category: String?
)

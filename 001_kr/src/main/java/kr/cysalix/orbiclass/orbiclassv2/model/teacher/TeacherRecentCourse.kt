/*
 * Nullable mutable holder for a teacher's recent course: title, creation time and id.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherRecentCourse(
        var title: String?,
        var createTime: String?,
        var id: Int?
)

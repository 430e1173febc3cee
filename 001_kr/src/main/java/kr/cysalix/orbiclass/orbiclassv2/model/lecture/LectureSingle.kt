/*
 * Mutable, nullable lecture fields plus teacher name and id; equality compares all seven.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureSingle(
    var pictureUrl: String?,
    var title: String?,
    var id: Int?,
    var category: String?,
    var expiredLimit: String?,
    var teacherName: String?,
    var teacherId: Int?
)

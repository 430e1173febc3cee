/*
 * Same fields as LectureComment except the attachment list and toTeacher.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureReComment(
    var createTime: String?,
    var content: String?,
    var id: Int?,
    var userName: String?,
    var profileUrl: String?,
    var imin: Int?,
)

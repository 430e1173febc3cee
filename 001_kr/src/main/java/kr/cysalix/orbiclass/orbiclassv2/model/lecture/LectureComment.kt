/*
 * Holds one lecture comment in mutable, nullable fields, with its attachments kept as nested
 * records.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureComment(
    var createTime: String?,
    var content: String?,
    var id: Int?,
    var fileList: List<AttachFile>? = null,
    var userName: String?,
    var profileUrl: String?,
    var imin: Int?,
    var toTeacher: String?
)
{
    /**
     * One attachment entry; fileList stays null unless a list is passed.
     */
    data class AttachFile(
        var id: Int?,
        var name: String?,
        var fileUrl: String?
    )
}

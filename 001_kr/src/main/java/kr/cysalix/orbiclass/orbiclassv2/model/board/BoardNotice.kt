/*
 * Mutable data holder in which every field may be null, unlike BoardDetail's required writeDate.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.board

data class BoardNotice(
    var id: Int?,
    var title: String?,
    var files: List<BoardFile>?,
    var writeDate: String?,
    var teacherName: String?
) {

    /**
     * Distinct from BoardDetail.BoardFile despite identical fields, so values need converting
     * between them.
     */
    data class BoardFile(
        var id: Int?,
        var name: String?,
        var attachFileUrl: String?
    )
}

/*
 * Mutable data holder in which only writeDate must be non-null; body, teacher name and attachment
 * list may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.board

data class BoardDetail(
    var content: String?,
    var teacherName: String?,
    var writeDate: String,
    var files: List<BoardFile>?
) {

    /**
     * A nested type separate from the same-named BoardFile in other classes.
     */
    data class BoardFile(
        var id: Int?,
        var name: String?,
        var attachFileUrl: String?
    )
}

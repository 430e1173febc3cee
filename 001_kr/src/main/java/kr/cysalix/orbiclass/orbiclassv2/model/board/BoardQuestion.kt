/*
 * Mutable data holder with one optional attachment rather than a list; isDeletePermission is its
 * only non-nullable field.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.board

data class BoardQuestion(
    var id: Int?,
    var userName: String?,
    var userProfile: String?,
    var writeDate: String?,
    var content: String?,
    var isDeletePermission: Boolean,
    var file: BoardFile?
) {

    /**
     * Nested file type, not interchangeable with other board classes' BoardFile.
     */
    data class BoardFile(
        var id: Int?,
        var name: String?,
        var attachFileUrl: String?
    )
}

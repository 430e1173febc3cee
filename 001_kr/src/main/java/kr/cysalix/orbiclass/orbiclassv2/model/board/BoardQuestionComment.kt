/*
 * Same shape as BoardQuestion minus the attachment; isDeletePermission is its one non-null field.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.board

data class BoardQuestionComment(
    var id: Int?,
    var userName: String?,
    var userProfile: String?,
    var writeDate: String?,
    var content: String?,
    var isDeletePermission: Boolean
)

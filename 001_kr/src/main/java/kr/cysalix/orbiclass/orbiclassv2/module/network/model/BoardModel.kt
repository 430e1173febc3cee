/*
 * Nested data classes for global board articles and categories, and for teacher board posts with
 * their comments and attachments; every property is a nullable var, so callers must null-check
 * each field.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class BoardModel {
    /**
     * Comments reuse this same type, so an article can nest further articles recursively.
     */
    data class GlobalBoardArticle(
        var id: Int?,
        var title: String?,
        var contents: String?,
        var author: UserModel.User?,
        var comments: List<GlobalBoardArticle>?,
        var categoryId: Int?
    )

    data class GlobalBoardCategory(
        var id: Int?,
        var title: String?
    )

    data class BoardComment(
        var id: Int?,
        var author: UserModel.User?,
        var content: String?,
        var createdAt: Date?
    )

    data class BoardPostAttach(
        var id: Int?,
        var name: String?,
        var attachFileUrl: String?
    )

    /**
     * Carries a teacher directly and also through board, which holds its own teacher.
     */
    data class BoardPost(
        var id: Int?,
        var content: String?,
        var author: UserModel.User?,
        var isNotice: Boolean?,
        var createdAt: Date?,
        var comments: List<BoardComment>?,
        var attaches: List<BoardPostAttach>?,
        var board: Board?,
        var teacher: TeacherModel.Teacher?
    )

    data class Board(
        var id: Int?,
        var teacher: TeacherModel.Teacher?,
        var name: String?
    )
}

/*
 * Wraps a single BoardQuestion, which may itself be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.board

data class BoardQuestionAddComment(
    var question: BoardQuestion?
)

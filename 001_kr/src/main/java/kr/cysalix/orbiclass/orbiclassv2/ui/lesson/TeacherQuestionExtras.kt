/*
 * Fills an Intent for BoardActivity with the teacher question board id from the view model and
 * sets the board kind to question. A null view model makes the id argument null.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardActivity

internal class TeacherQuestionExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
                BoardActivity.EXTRA_BOARD_ID,
                listener
                        .activity
                        .viewModel
                        ?.teacherQuestion)
        intent.putExtra(BoardActivity.EXTRA_BOARD_KIND,
                BoardActivity.EXTRA_BOARD_KIND_QUESTION)
    }
}

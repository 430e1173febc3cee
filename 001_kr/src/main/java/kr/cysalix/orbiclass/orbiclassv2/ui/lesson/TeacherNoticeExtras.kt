/*
 * Fills an Intent for BoardActivity with the teacher notice board id from the view model and marks
 * the board kind as notice. When the view model is null, the id argument passed is null.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardActivity

internal class TeacherNoticeExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
                BoardActivity.EXTRA_BOARD_ID,
                listener
                        .activity
                        .viewModel
                        ?.teacherNotice)
        intent.putExtra(BoardActivity.EXTRA_BOARD_KIND,
                BoardActivity.EXTRA_BOARD_KIND_NOTICE)
    }
}

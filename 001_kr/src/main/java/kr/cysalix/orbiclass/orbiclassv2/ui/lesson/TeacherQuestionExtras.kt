package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

internal class TeacherQuestionExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Puts a null board id when viewModel is null, so receivers must handle that.
        p1.putExtra(
                "extra.board.id",
                listener
                        .activity
                        .viewModel
                        ?.teacherQuestion)
        p1.putExtra("extra.board.kind",
                "question")
    }
}

package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

internal class TeacherQuestionExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Puts a null board id when viewModel is null, so receivers must handle that.
        intent.putExtra(
                "extra.board.id",
                listener
                        .activity
                        .viewModel
                        ?.teacherQuestion)
        intent.putExtra("extra.board.kind",
                "question")
    }
}

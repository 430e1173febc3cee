package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

internal class TeacherNoticeExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    /**
     * Same extras as the question screen, but with the notice id and kind.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra(
                "extra.board.id",
                listener
                        .activity
                        .viewModel
                        ?.teacherNotice)
        intent.putExtra("extra.board.kind",
                "notice")
    }
}

package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent

internal class TeacherNoticeExtras(
        private val listener: LessonRecyclerListener
) : (Intent) -> Unit {
    /**
     * Same extras as the question screen, but with the notice id and kind.
     */
    override fun invoke(p1: Intent) {
        p1.putExtra(
                "extra.board.id",
                listener
                        .activity
                        .viewModel
                        ?.teacherNotice)
        p1.putExtra("extra.board.kind",
                "notice")
    }
}

/*
 * Clears the download flag on a lesson row after its delete finishes, then redraws that row in the
 * activity's lesson adapter. It walks the items of the lesson view type and updates only the row
 * whose id matches cid.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter

internal class DeleteUpdateConsumer(
        private val cid: Int,
        private val activity: LessonActivity
) : Consumer<Int> {

    override fun accept(response: Int) {
        activity
                .lessonAdapter.getItemListAtViewType(
                LessonRecyclerViewAdapter.TYPE_LESSON)
                .map { it as Lesson }
                .forEachIndexed { index, lesson ->
                    if (cid == lesson.id) {
                        // The index comes from the lesson-type list, and notifyItemChanged redraws
                        // the row at that index.
                        lesson.isDownload = false
                        activity
                                .lessonAdapter
                                .notifyItemChanged(index)
                    }

                }
    }
}

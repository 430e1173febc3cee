/*
 * Holds a LessonBookHeader row that only inflates item_lesson_book_title. initHolder and both
 * onViewBind overloads are empty, so the bound item and any payloads are ignored and the row shows
 * the layout as inflated.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.view.ViewGroup

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBookHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class LessonBookHeaderVH(parent: ViewGroup?,
                         onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<LessonBookHeader>(R.layout.item_lesson_book_title, parent, onRecyclerViewClickListener) {

    override fun initHolder() {

    }

    override fun onViewBind(item: LessonBookHeader?) {

    }

    override fun onViewBind(item: LessonBookHeader?, payloads: MutableList<Any>) {

    }
}

/*
 * Binds a lesson title row by handing the item to the layout's data binding, which draws it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonTitleBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class LessonTitleVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<LessonTitle?>(R.layout.item_lesson_title, parent, onRecyclerViewClickListener) {
    /**
     * Null when the layout has no data binding, and then binding is skipped.
     */
    var binding = DataBindingUtil.bind<ItemLessonTitleBinding>(itemView)

    override fun initHolder() {
    }

    /**
     * Partial rebinds with payloads do nothing.
     */
    override fun onViewBind(item: LessonTitle?, payloads: MutableList<Any>) {

    }

    override fun onViewBind(item: LessonTitle?) {
        val binding = binding
        if (binding != null) {
            binding.title = item
        }
    }
}

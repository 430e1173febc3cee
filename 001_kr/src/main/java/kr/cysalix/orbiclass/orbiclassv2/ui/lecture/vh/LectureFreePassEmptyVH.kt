/*
 * Binds the empty-state row of the free-pass section. The LectureFreePassEmpty item is set on the
 * layout's data-binding variable, and the layout expressions decide what to show.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureFreePassEmptyBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class LectureFreePassEmptyVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseViewHolder<LectureFreePassEmpty>(R.layout.item_lecture_free_pass_empty, parent, onRecyclerViewClickListener) {
    var binding: ItemLectureFreePassEmptyBinding? = DataBindingUtil.bind(itemView)

    /**
     * No click handling is set up here, even though the listener is passed to the base class.
     */
    override fun initHolder() {
    }

    override fun onViewBind(item: LectureFreePassEmpty?) {
        binding?.apply {
            empty = item
        }
    }

    /**
     * Payload-based rebinds are ignored, so updates need a full bind.
     */
    override fun onViewBind(item: LectureFreePassEmpty?, payloads: MutableList<Any>) {
    }
}

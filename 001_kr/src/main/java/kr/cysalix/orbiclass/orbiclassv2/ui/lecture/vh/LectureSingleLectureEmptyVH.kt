/*
 * Shows the row for an empty lecture list: the base class inflates the item layout into the
 * parent, data binding attaches to that view, and each full bind hands the item to the layout's
 * empty variable. Payload binds and holder setup add nothing.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureSingleLectureEmptyBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class LectureSingleLectureEmptyVH constructor(
        parent: ViewGroup?,
        onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<LectureSingleLectureEmpty?>(R.layout.item_lecture_single_lecture_empty, parent, onRecyclerViewClickListener) {

    /**
     * Typed as nullable, so every use below goes through a safe call.
     */
    var binding = DataBindingUtil.bind<ItemLectureSingleLectureEmptyBinding>(itemView)

    override fun onViewBind(item: LectureSingleLectureEmpty?) {
        binding?.empty = item
    }

    override fun onViewBind(item: LectureSingleLectureEmpty?, payloads: MutableList<Any>) {

    }

    override fun initHolder() {

    }
}

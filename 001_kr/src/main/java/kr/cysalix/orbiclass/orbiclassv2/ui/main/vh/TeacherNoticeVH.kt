/*
 * Binds one teacher notice of the main list to its data-binding layout and reports taps on the
 * base view as TYPE_TEACHER_NOTICES clicks. The listener is fixed in initHolder, and each bind
 * swaps in the item.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherNoticeBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter

class TeacherNoticeVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<MainTeacherNoticeList.MainTeacherNotice>(R.layout.item_teacher_notice, parent, onRecyclerViewClickListener) {

    var binding: ItemTeacherNoticeBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        // Reads binding.teacherNotice at tap time, so one listener serves every item this recycled
        // holder shows. The view argument is null, and a missing binding or listener turns the tap
        // into a no-op.
        binding?.base?.setOnClickListener { view -> onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_TEACHER_NOTICES, null, binding?.teacherNotice, adapterPosition) }
    }

    override fun onViewBind(item: MainTeacherNoticeList.MainTeacherNotice?) {
        binding?.teacherNotice = item
    }

    override fun onViewBind(item: MainTeacherNoticeList.MainTeacherNotice?, payloads: MutableList<Any>) {

    }
}

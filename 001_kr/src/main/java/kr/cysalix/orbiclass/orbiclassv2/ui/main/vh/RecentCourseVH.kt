/*
 * Binds one recent-course entry of the main list to its data-binding layout and turns taps on the
 * base view into TYPE_RECENT_COURSES clicks.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemRecentCoursesBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter

class RecentCourseVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<MainRecentCourseList.MainRecentCourse>(R.layout.item_recent_courses, parent, onRecyclerViewClickListener) {

    var binding: ItemRecentCoursesBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        // The listener is registered once rather than per bind. The item is read from
        // binding.recentCourse at tap time, so it follows whatever onViewBind set last. The view
        // argument is passed as null, and a null binding or listener makes the tap do nothing.
        binding?.base?.setOnClickListener { view -> onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_RECENT_COURSES, null, binding?.recentCourse, adapterPosition) }
    }

    override fun onViewBind(item: MainRecentCourseList.MainRecentCourse?) {
        binding?.recentCourse = item
    }

    override fun onViewBind(item: MainRecentCourseList.MainRecentCourse?, payloads: MutableList<Any>) {

    }
}

/*
 * Binds one TeacherRecentCourse into the item_teacher_recent_course layout by data binding; the
 * layout's binding expressions pick what the row shows from the course variable.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherRecentCourseBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherRecentCourseVH(parent:ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherRecentCourse>(R.layout.item_teacher_recent_course, parent, onRecyclerViewClickListener)
{
    /**
     * Held nullable, so every use goes through a safe call and a null binding leaves the row
     * unchanged.
     */
    var binding:ItemTeacherRecentCourseBinding? = DataBindingUtil.bind<ItemTeacherRecentCourseBinding>(itemView)

    override fun onViewBind(item: TeacherRecentCourse?) {
        // The variable is replaced even by null, so a recycled row no longer points at the
        // previous course.
        binding?.course = item
    }

    override fun onViewBind(item: TeacherRecentCourse?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

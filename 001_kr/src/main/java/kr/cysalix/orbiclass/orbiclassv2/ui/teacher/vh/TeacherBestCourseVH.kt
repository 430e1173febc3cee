/*
 * Renders one best-course row through data binding. init binds the inflated item view once, and
 * each onViewBind hands the TeacherBestCourse to the layout's course variable. What is displayed,
 * and how, is defined by the layout expressions.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherBestCourseBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherBestCourseVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?): BaseViewHolder<TeacherBestCourse>(R.layout.item_teacher_best_course, parent, onRecyclerViewClickListener) {
    var binding: ItemTeacherBestCourseBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {}

    override fun onViewBind(item: TeacherBestCourse?) {
        if (binding != null) {
            binding!!.course = item
        }
    }

    /**
     * Payload binds are ignored, so a partial update through this path leaves the row unchanged.
     */
    override fun onViewBind(item: TeacherBestCourse?, payloads: MutableList<Any>) {}
}

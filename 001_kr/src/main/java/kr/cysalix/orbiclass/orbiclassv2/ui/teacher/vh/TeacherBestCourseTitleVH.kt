/*
 * Static section header with all three hooks empty and no click listener passed to the base
 * holder, so the row always shows item_teacher_best_course_title as inflated, whatever item is
 * bound.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourseTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder

class TeacherBestCourseTitleVH(parent: ViewGroup) : BaseViewHolder<TeacherBestCourseTitle>(R.layout.item_teacher_best_course_title, parent) {
    override fun initHolder() {}
    override fun onViewBind(item: TeacherBestCourseTitle?) {}
    override fun onViewBind(item: TeacherBestCourseTitle?, payloads: MutableList<Any>) {}
}

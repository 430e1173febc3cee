/*
 * Placeholder row for an inner tab. The click listener goes to the base holder, but initHolder and
 * both onViewBind variants are empty, so the bound TeacherInnerTab never changes what
 * item_teacher_inner_tab shows.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherInnerTab
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherInnerTabVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?): BaseViewHolder<TeacherInnerTab>(R.layout.item_teacher_inner_tab, parent, onRecyclerViewClickListener) {
    override fun initHolder() {}
    override fun onViewBind(item: TeacherInnerTab?) { }
    override fun onViewBind(item: TeacherInnerTab?, payloads: MutableList<Any>) {}
}

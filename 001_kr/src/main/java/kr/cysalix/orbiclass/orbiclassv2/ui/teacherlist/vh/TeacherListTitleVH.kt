/*
 * Shows a TeacherListTitle row by setting it as the binding's subject variable. No listener is
 * passed to the base holder, so title rows handle no taps here.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherListTitleBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder

class TeacherListTitleVH(parent: ViewGroup?) : BaseViewHolder<TeacherListTitle>(R.layout.item_teacher_list_title, parent) {

    var binding: ItemTeacherListTitleBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    /**
     * Nothing to prepare, because title rows are display only.
     */
    override fun initHolder() {
    }

    override fun onViewBind(item: TeacherListTitle?) {
        binding?.subject = item
    }

    override fun onViewBind(item: TeacherListTitle?, payloads: MutableList<Any>) {}
}

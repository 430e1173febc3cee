/*
 * Renders one official notice row through data binding. init binds the inflated view once, and
 * each onViewBind assigns the TeacherOfficialNotice to the layout's notice variable, leaving all
 * text and formatting to the layout. initHolder sets no listeners, and payload binds change
 * nothing.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherOfficialNoticeBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherOfficialNoticeVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?): BaseViewHolder<TeacherOfficialNotice>(R.layout.item_teacher_official_notice, parent, onRecyclerViewClickListener) {
    var binding: ItemTeacherOfficialNoticeBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {}

    override fun onViewBind(item: TeacherOfficialNotice?) {
        if (binding != null) {
            binding!!.notice = item
        }
    }

    override fun onViewBind(item: TeacherOfficialNotice?, payloads: MutableList<Any>) {}
}

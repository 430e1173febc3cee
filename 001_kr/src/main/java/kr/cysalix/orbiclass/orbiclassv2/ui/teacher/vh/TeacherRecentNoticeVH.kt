/*
 * Binds one TeacherNotice into the item_teacher_recent_notice layout by data binding, so what the
 * row shows comes from the layout's expressions on the notice variable.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherRecentNoticeBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherRecentNoticeVH(parent:ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherNotice>(R.layout.item_teacher_recent_notice, parent, onRecyclerViewClickListener)
{
    /**
     * Held nullable, so every use goes through a safe call and a null binding leaves the row as
     * inflated.
     */
    var binding:ItemTeacherRecentNoticeBinding? = DataBindingUtil.bind<ItemTeacherRecentNoticeBinding>(itemView)

    override fun onViewBind(item: TeacherNotice?) {
        // Replaced even by null, so a recycled row drops its previous notice.
        binding?.notice = item
    }

    override fun onViewBind(item: TeacherNotice?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

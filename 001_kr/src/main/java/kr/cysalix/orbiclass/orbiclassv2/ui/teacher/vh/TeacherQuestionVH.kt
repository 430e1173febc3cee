/*
 * Binds one TeacherQuestion into the item_teacher_question layout through data binding, so the
 * layout's own binding expressions decide what the row shows.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherQuestionBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherQuestionVH(parent:ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherQuestion>(R.layout.item_teacher_question, parent, onRecyclerViewClickListener)
{
    /**
     * Held nullable, so every use goes through a safe call and a null binding leaves the row as
     * inflated.
     */
    var binding:ItemTeacherQuestionBinding? = DataBindingUtil.bind<ItemTeacherQuestionBinding>(itemView)

    override fun onViewBind(item: TeacherQuestion?) {
        // Setting the variable makes the layout rebind, and a null item is stored as null.
        binding?.question = item
    }

    override fun onViewBind(item: TeacherQuestion?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

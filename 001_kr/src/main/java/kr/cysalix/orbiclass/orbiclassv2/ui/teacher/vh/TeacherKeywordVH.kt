/*
 * Shows one hot keyword as text. Each bind looks up the keyword text view again and writes
 * item.keywords into it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherHotKeyword
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherKeywordVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<TeacherHotKeyword>(R.layout.item_teacher_keyword, parent, onRecyclerViewClickListener) {
    override fun initHolder() {}
    override fun onViewBind(item: TeacherHotKeyword?) {
        // A null item or null keywords sets null text, which a TextView shows as empty, so a
        // recycled row does not keep its previous keyword.
        itemView.findViewById<AppCompatTextView>(R.id.keyword).text = item?.keywords
    }

    override fun onViewBind(item: TeacherHotKeyword?, payloads: MutableList<Any>) {}
}

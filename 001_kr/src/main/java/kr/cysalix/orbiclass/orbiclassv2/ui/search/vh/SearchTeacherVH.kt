/*
 * Shows one teacher row from item_search_teacher. The bound SearchTeacher is stored in the data
 * binding, and a tap on the row's base view is passed to the shared click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.search.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchTeacherBinding
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class SearchTeacherVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<SearchTeacher>(R.layout.item_search_teacher, parent, onRecyclerViewClickListener) {

    /**
     * The binding is nullable, so every use below goes through ?. and is skipped when it is null.
     */
    var binding = DataBindingUtil.bind<ItemSearchTeacherBinding>(itemView)

    override fun initHolder() {
        binding?.apply {
            // A tap sends the view type, a null second argument, the teacher the binding currently
            // holds and the current adapter position. Nothing is sent if the listener or viewType
            // is null.
            base.setOnClickListener {
                onRecyclerViewClickListener?.let { listener ->
                    viewType?.let { type -> listener.onClick(type, null, teacher, adapterPosition) }
                }
            }
        }
    }

    override fun onViewBind(item: SearchTeacher?) {
        binding?.teacher = item
    }

    override fun onViewBind(item: SearchTeacher?, payloads: MutableList<Any>) {
    }
}

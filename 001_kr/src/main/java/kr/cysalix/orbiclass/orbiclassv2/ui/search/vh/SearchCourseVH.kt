/*
 * Shows one course row from item_search_course. The bound SearchCourse is stored in the data
 * binding, and a tap on the row's base view is passed to the shared click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.search.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchCourseBinding
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class SearchCourseVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<SearchCourse>(R.layout.item_search_course, parent, onRecyclerViewClickListener) {

    /**
     * The binding is nullable, so every use below goes through ?. and is skipped when it is null.
     */
    var binding = DataBindingUtil.bind<ItemSearchCourseBinding>(itemView)

    override fun initHolder() {
        binding?.apply {
            // A tap sends the view type, a null second argument, the course the binding currently
            // holds and the current adapter position. Nothing is sent if the listener or viewType
            // is null.
            base.setOnClickListener {
                onRecyclerViewClickListener?.let { listener ->
                    viewType?.let { type -> listener.onClick(type, null, course, adapterPosition) }
                }
            }
        }
    }

    override fun onViewBind(item: SearchCourse?) {
        binding?.course = item
    }

    override fun onViewBind(item: SearchCourse?, payloads: MutableList<Any>) {
    }
}

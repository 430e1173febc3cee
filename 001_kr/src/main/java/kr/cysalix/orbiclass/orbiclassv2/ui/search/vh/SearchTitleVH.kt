/*
 * Shows a section header row from item_search_title by putting the SearchTitle into the binding's
 * header variable.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.search.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchTitleBinding
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class SearchTitleVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<SearchTitle>(R.layout.item_search_title, parent, onRecyclerViewClickListener) {

    var binding = DataBindingUtil.bind<ItemSearchTitleBinding>(itemView)

    /**
     * No click handler is attached, so header rows never call the shared listener even though it
     * is passed in.
     */
    override fun initHolder() {
    }

    override fun onViewBind(item: SearchTitle?) {
        // A null item sets header to null.
        binding?.header = item
    }

    override fun onViewBind(item: SearchTitle?, payloads: MutableList<Any>) {
    }
}

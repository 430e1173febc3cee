/*
 * Shows the list header with two tabs and keeps the active one in isEventSelect. In initHolder, a
 * tap on the inactive tab flips the flag, swaps both tabs' selected state and reports the tapped
 * view to the shared click listener. A tap on the active tab does nothing. onViewBind sets the
 * header model and redraws the tabs from the flag, so the choice persists across rebinds of this
 * holder.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.event.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemEventHeaderBinding
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class EventHeaderVH(parent: ViewGroup, listener: OnRecyclerViewClickListener? = null) : BaseViewHolder<EventListHeader>(R.layout.item_event_header, parent, listener) {

    var binding : ItemEventHeaderBinding? = null
    /**
     * True means tab1 is active. The flag lives in the holder, not in EventListHeader, so a newly
     * created header holder starts on tab1.
     */
    var isEventSelect = true

    override fun initHolder() {
        binding = DataBindingUtil.bind(itemView)
        binding?.let {headerBinding ->
            headerBinding.tab1.setOnClickListener {
                // Stops a repeat tap on the active tab from toggling the flag and firing the
                // listener again.
                if(isEventSelect) return@setOnClickListener
                headerBinding.tab1.isSelected = true
                headerBinding.tab2.isSelected = false
                isEventSelect = !isEventSelect
                // Both tabs send the same type (0 if viewType is null), so the receiver must tell
                // them apart by the passed view.
                onRecyclerViewClickListener?.onClick(viewType ?: 0, it)
            }
            headerBinding.tab2.setOnClickListener {
                if(!isEventSelect) return@setOnClickListener
                headerBinding.tab1.isSelected = false
                headerBinding.tab2.isSelected = true
                isEventSelect = !isEventSelect
                onRecyclerViewClickListener?.onClick(viewType ?: 0, it)
            }
        }
    }

    override fun onViewBind(item: EventListHeader?) {
        binding?.let {
            it.eventHeader = item
            if(isEventSelect) {
                it.tab1.isSelected = true
                it.tab2.isSelected = false
            } else {
                it.tab1.isSelected = false
                it.tab2.isSelected = true
            }
        }
    }

    /**
     * Payload binds change nothing, so a partial update leaves the header as last bound.
     */
    override fun onViewBind(item: EventListHeader?, payloads: MutableList<Any>) {

    }
}

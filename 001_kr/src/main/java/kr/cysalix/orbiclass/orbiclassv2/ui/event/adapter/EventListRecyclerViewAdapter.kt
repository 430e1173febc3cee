/*
 * Supplies view holders for an event list that mixes a header row and event rows: registerViewType
 * links each model class to a type constant, and onCreateView turns that constant back into the
 * matching holder.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.event.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.event.vh.EventHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.event.vh.EventVH

class EventListRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    /**
     * Any other view type still gets an EventVH, but one built with no click listener, so its taps
     * report nothing.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        TYPE_EVENT -> EventVH(parent, onRecyclerViewClickListener)
        TYPE_EVENT_HEADER -> EventHeaderVH(parent, onRecyclerViewClickListener)
        else -> EventVH(parent)
    }

    override fun registerViewType() {
        register(EventListEvent::class.java, TYPE_EVENT)
        register(EventListHeader::class.java, TYPE_EVENT_HEADER)
    }

    companion object {
        /**
         * registerViewType and onCreateView both key on these values, so each pair must stay
         * distinct.
         */
        const val TYPE_EVENT = 10
        const val TYPE_EVENT_HEADER = 20
    }
}

/*
 * Lists order-book rows with a single holder type. registerViewType ties LessonHeader.OrderBook to
 * TYPE_ORDER_BOOK, and onCreateView builds an OrderBookVH with the shared click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.OrderBookVH

class OrderBookRecyclerViewAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    companion object {
        const val TYPE_ORDER_BOOK = 3060
    }

    /**
     * viewType is never checked, so any class registered here would still get OrderBookVH rows.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderBookVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(LessonHeader.OrderBook::class.java, TYPE_ORDER_BOOK)
    }
}

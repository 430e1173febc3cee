/*
 * Displays one order-book row in a recycler list through data binding and keeps its check box in
 * step with the bound item's isChecked flag. initHolder runs once per holder and makes a tap
 * anywhere on the row flip the box. Each onViewBind restores the box from the item, then
 * reattaches a listener that writes every change back into the item. Row taps reach the model
 * through that same listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemOrderBookBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class OrderBookVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<LessonHeader.OrderBook>(R.layout.item_order_book, parent, onRecyclerViewClickListener) {

    /**
     * DataBindingUtil.bind may return null; every method uses safe calls, so with no binding they
     * do nothing.
     */
    var binding : ItemOrderBookBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.apply {
            // Tapping anywhere on the row toggles the check box
            base.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }

    override fun onViewBind(item: LessonHeader.OrderBook?) {
        binding?.apply {
            orderBook = item

            // Detach the listener so restoring the state doesn't write back to the model
            checkBox.setOnCheckedChangeListener(null)
            // A null item or null flag shows an unchecked box.
            checkBox.isChecked = orderBook?.isChecked ?: false
            // The listener reads orderBook from the binding when it fires, so changes go to
            // whichever item is bound at that moment, not to an earlier one.
            checkBox.setOnCheckedChangeListener  { _, checked ->
                orderBook?.isChecked = checked
            }
        }
    }

    override fun onViewBind(item: LessonHeader.OrderBook?, payloads: MutableList<Any>) {

    }
}

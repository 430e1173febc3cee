/*
 * Shows a horizontal row of best slots nested in one outer list cell. initHolder adds a divider
 * decoration once. Each full bind replaces the inner adapter with a new
 * MainSlotRecyclerViewAdapter that carries the holder's click listener, sets a horizontal
 * LinearLayoutManager and loads the entries of bestSlotList.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.magiepooh.recycleritemdecoration.HorizontalItemDecoration
import com.github.magiepooh.recycleritemdecoration.ItemDecorations
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainSlotRecyclerViewAdapter

class MainBestSlotVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestSlotList>(R.layout.item_main_best_slot, parent, onRecyclerViewClickListener) {
    /**
     * Held as a field so that the exact instance created here is the one initHolder attaches to
     * recyclerSlot.
     */
    private var decorator: HorizontalItemDecoration = ItemDecorations
        .horizontal(context)
        .last(R.drawable.divider_main_basic)
        .create()
    override fun initHolder() {
        // Decorations accumulate on a RecyclerView, so this step must not move into onViewBind.
        itemView.findViewById<RecyclerView>(R.id.recyclerSlot).addItemDecoration(decorator)
    }

    override fun onViewBind(item: MainBestSlotList?) {
        // A fresh adapter per bind keeps a recycled holder from showing slots left over from its
        // previous item. Inner clicks go to the outer listener.
        val adapter = MainSlotRecyclerViewAdapter(itemView.context).apply {
            setOnRecyclerViewClickListener(this@MainBestSlotVH.onRecyclerViewClickListener)
        }
        itemView.findViewById<RecyclerView>(R.id.recyclerSlot)?.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Disabling nested scrolling keeps the inner horizontal list out of nested scrolling
            // with the outer scrolling parent.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        // The slots are copied into a List<Any> for addItems. If item or bestSlotList is null, the
        // adapter receives an empty list.
        adapter.addItems(mutableListOf<Any>().apply {
            item?.bestSlotList?.forEach { add(it) }
        })
    }

    /**
     * Payload binds leave the row untouched.
     */
    override fun onViewBind(item: MainBestSlotList?, payloads: MutableList<Any>) {
    }
}

/*
 * Shows a vertical list of class-cast entries nested in one cell of the outer list. No decoration
 * is added, so initHolder is empty. Each full bind creates a MainClassCastRecyclerViewAdapter that
 * shares the holder's click listener, attaches it with a vertical LinearLayoutManager and fills it
 * from classCastList.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainClassCastRecyclerViewAdapter

class MainClassCastVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainClassCastList>(R.layout.item_main_class_cast, parent, onRecyclerViewClickListener) {

    override fun initHolder() {
    }

    override fun onViewBind(item: MainClassCastList?) {
        // A new adapter per bind stops a recycled holder from showing entries from the section it
        // last displayed, and taps on entries reach the outer listener.
        val adapter = MainClassCastRecyclerViewAdapter(itemView.context).apply {
            setOnRecyclerViewClickListener(this@MainClassCastVH.onRecyclerViewClickListener)
        }
        itemView.findViewById<RecyclerView>(R.id.recyclerMainClassCast)?.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Nested scrolling is turned off so that this inner vertical list does not join in
            // nested scrolling with the outer scrolling parent.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        // Entries are copied into a List<Any> for addItems. A null item or classCastList leaves
        // that list empty, so nothing is shown.
        adapter.addItems(mutableListOf<Any>().apply {
            item?.classCastList?.forEach { add(it) }
        })
    }

    /**
     * Payload binds do nothing.
     */
    override fun onViewBind(item: MainClassCastList?, payloads: MutableList<Any>) {
    }
}

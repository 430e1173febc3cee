/*
 * Shows a horizontally scrolling row of best packages inside one cell of an outer list. initHolder
 * attaches a divider decoration to the inner RecyclerView. Each full bind then builds a fresh
 * MainBestPackageRecyclerViewAdapter that shares the holder's click listener, gives it a
 * horizontal LinearLayoutManager and fills it from packageList.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.magiepooh.recycleritemdecoration.HorizontalItemDecoration
import com.github.magiepooh.recycleritemdecoration.ItemDecorations
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainBestPackageRecyclerViewAdapter

class MainBestPackagesVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestPackageList>(R.layout.item_main_best_packages, parent, onRecyclerViewClickListener) {
    /**
     * Kept as a field so that initHolder adds this one decoration instance; it is built from the
     * holder's context, with divider_main_basic passed to the builder's last() step.
     */
    private var decorator: HorizontalItemDecoration = ItemDecorations
        .horizontal(context)
        .last(R.drawable.divider_main_basic)
        .create()
    override fun initHolder() {
        // RecyclerView keeps every decoration added to it, so adding it here rather than in
        // onViewBind stops a rebind from stacking one more divider each time.
        itemView.findViewById<RecyclerView>(R.id.recyclerMainBestPacakages).addItemDecoration(decorator)
    }

    override fun onViewBind(item: MainBestPackageList?) {
        // A new adapter on every bind means no items carry over from an earlier bind. The listener
        // is copied in so that taps on inner cards reach the same handler as the outer list.
        val adapter = MainBestPackageRecyclerViewAdapter(itemView.context).apply {
            setOnRecyclerViewClickListener(this@MainBestPackagesVH.onRecyclerViewClickListener)
        }
        itemView.findViewById<RecyclerView>(R.id.recyclerMainBestPacakages)?.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // With nested scrolling off, the inner horizontal list does not join in nested
            // scrolling with the outer scrolling parent.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        // A null item or a null packageList gives an empty list, so the row shows blank instead of
        // failing. For example, three packages become a three-element List<Any>.
        adapter.addItems(mutableListOf<Any>().apply {
            item?.packageList?.forEach { add(it) }
        })
    }

    /**
     * Payload binds change nothing, and only the full onViewBind refills the row.
     */
    override fun onViewBind(item: MainBestPackageList?, payloads: MutableList<Any>) {
    }
}

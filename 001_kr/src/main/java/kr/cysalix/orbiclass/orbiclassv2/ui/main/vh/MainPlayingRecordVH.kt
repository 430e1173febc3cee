/*
 * Shows a row whose inner list scrolls horizontally and is filled from a MainPlayingRecordList's
 * playList. The holder builds one divider decoration when it is created, and initHolder adds that
 * decoration to the inner RecyclerView. Each onViewBind call creates a new
 * MainPlayingRecyclerViewAdapter and gives it the outer click listener. It then sets a horizontal
 * layout manager on the inner list, installs the adapter and loads the entries into it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.magiepooh.recycleritemdecoration.HorizontalItemDecoration
import com.github.magiepooh.recycleritemdecoration.ItemDecorations
import kotlinx.android.synthetic.main.item_main_playing_record.view.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainPlayingRecyclerViewAdapter

class MainPlayingRecordVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseViewHolder<MainPlayingRecordList>(
        R.layout.item_main_playing_record,
        parent,
        onRecyclerViewClickListener
    ) {

    /**
     * A single decoration instance belongs to this holder and uses the divider_main_basic
     * drawable.
     */
    private val decorator: HorizontalItemDecoration = ItemDecorations.horizontal(context).last(R.drawable.divider_main_basic).create()

    override fun initHolder() {
        itemView.recyclerMainPlay.addItemDecoration(decorator)
    }

    override fun onViewBind(item: MainPlayingRecordList?) {
        itemView.run {
            val adapter =
                MainPlayingRecyclerViewAdapter(context).apply {
                    // Inner-list taps go to the same listener that was passed to the outer holder.
                    setOnRecyclerViewClickListener(this@MainPlayingRecordVH.onRecyclerViewClickListener)
                }
            recyclerMainPlay?.run {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Nested scrolling is switched off, so this inner list does not take part in
                // nested scrolling with the container around it.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            // Entries are copied into an untyped list for addItems; a null item or a null playList
            // gives an empty list.
            val playingRecordList = arrayListOf<Any>().apply {
                item?.playList?.forEach { add(it) }
            }
            adapter.addItems(playingRecordList)
        }
    }

    /**
     * Payload binds do nothing, so a partial update leaves the inner list as it is.
     */
    override fun onViewBind(item: MainPlayingRecordList?, payloads: MutableList<Any>) {

    }
}

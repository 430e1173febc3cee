/*
 * Shows best-slot items: the single model class MainBestSlotList.MainBestSlot is registered, and
 * onCreateView ignores viewType, building a BestSlotVH for every row. Each holder gets the base
 * click listener plus this adapter's Listener object. When a holder is recycled, it is removed
 * from CountDownManager before the base class handles it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.CountDownManager
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.BestSlotVH

class MainSlotRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    private val slotAdapterListener = object : Listener{

    }

    companion object{
        /**
         * This is the only type this adapter registers, and onCreateView never checks it.
         */
        const val TYPE_BEST_SLOT = 5030
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BestSlotVH(parent, onRecyclerViewClickListener, slotAdapterListener)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateView creates only BestSlotVH. Adding any other holder
        // type would make this throw ClassCastException on recycle.
        CountDownManager.remove(holder as BestSlotVH)
        super.onViewRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun registerViewType() {
        register(MainBestSlotList.MainBestSlot::class.java, TYPE_BEST_SLOT)
    }

    interface Listener{

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}

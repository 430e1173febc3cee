/*
 * Shows one playing-record item of the main list. The holder fixes its width once at creation.
 * Each bind then applies that width, loads or clears the thumbnail, hands the record to the layout
 * binding and reports taps as TYPE_PLAYING_RECORD clicks.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemPlayingRecordBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.getDeviceWidthPer
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class PlayingRecordVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<MainPlayingRecordList.MainPlayingRecord>(R.layout.item_playing_record, parent, onRecyclerViewClickListener) {

    var widthPer: Int
    var binding: ItemPlayingRecordBinding?

    init {
        // The width is computed once per holder by getDeviceWidthPer with factor 0.4f and
        // reapplied on every bind; context!! throws if the holder has no context.
        widthPer = getDeviceWidthPer(context!!, 0.4f)
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {

    }

    override fun onViewBind(item: MainPlayingRecordList.MainPlayingRecord?) {
        binding?.let { b ->
            itemView.layoutParams.width = widthPer

            // A recycled holder keeps its last drawable, so a null item or null URL clears the
            // image instead of leaving another record's picture visible.
            item?.imageUrl?.let {
                ImageLoader.load(b.imgvPlaying, it)
            } ?: b.imgvPlaying.setImageDrawable(null)

            b.record = item
            // The listener is set on every bind so the lambda captures the current item, while
            // adapterPosition is read only when the tap happens.
            b.root.setOnClickListener { view -> onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_PLAYING_RECORD, view, item, adapterPosition) }
        }
    }

    override fun onViewBind(item: MainPlayingRecordList.MainPlayingRecord?, payloads: MutableList<Any>) {

    }
}

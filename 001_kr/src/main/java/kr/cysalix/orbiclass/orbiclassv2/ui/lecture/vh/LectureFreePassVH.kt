/*
 * Shows one free pass with a circular picture and reports taps on the row. onViewBind stores the
 * bound item in holderItem, and the click listener set once in initHolder reads that field at tap
 * time. The callback therefore gets whichever pass the recycled holder is showing now.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureFreepassBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LectureFreePassVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseViewHolder<LectureFreePass>(R.layout.item_lecture_freepass, parent, onRecyclerViewClickListener) {
    var holderItem: LectureFreePass? = null
    var binding: ItemLectureFreepassBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.apply {
            root.setOnClickListener {
                // Nothing is reported when the listener or the base class's viewType is null. The
                // position sent is adapterPosition, which RecyclerView reports as NO_POSITION (-1)
                // once the holder is detached.
                onRecyclerViewClickListener?.let { listener ->
                    viewType?.let { type ->
                        listener.onClick(type, null, holderItem, adapterPosition)
                    }
                }
            }
        }
    }

    override fun onViewBind(item: LectureFreePass?) {
        holderItem = item
        binding?.apply {
            freepass = item
            ImageLoader.load(imgvLectureFreePass, item?.pictureUrl, ImageLoader.Type.CIRCLE_CROP)
        }
    }

    override fun onViewBind(item: LectureFreePass?, payloads: MutableList<Any>) {
    }
}

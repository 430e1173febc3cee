/*
 * Shows one lecture row: each full bind puts the item into the layout, sends taps on the base view
 * to the shared click listener tagged as a single-lecture row, and loads the lecture picture or
 * clears the image.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureSingleBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.adapter.LectureRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LectureSingleVH constructor(
    parent: ViewGroup?,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<LectureSingle?>(R.layout.item_lecture_single, parent, onRecyclerViewClickListener) {

    var binding = DataBindingUtil.bind<ItemLectureSingleBinding>(itemView)

    override fun onViewBind(item: LectureSingle?) {
        binding?.let {
            it.lectureSingle = item
            // Replaced on every bind; it reads the binding's item at tap time, so it reports
            // whichever lecture is bound then, with the holder's current adapter position.
            it.base.setOnClickListener {
                onRecyclerViewClickListener?.onClick(LectureRecyclerViewAdapter.TYPE_SINGLE_LECTURE, null, binding?.lectureSingle, adapterPosition)
            }
            item?.pictureUrl?.let { url ->
                ImageLoader.load(it.imgvLectureSingle, url)
            }
            // Holders are reused, so without this a lecture with no picture would keep the
            // previous row's image.
            if (item?.pictureUrl == null) {
                it.imgvLectureSingle.setImageDrawable(null)
            }
        }
    }

    override fun onViewBind(item: LectureSingle?, payloads: MutableList<Any>) {

    }

    override fun initHolder() {

    }
}

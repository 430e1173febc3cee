/*
 * Displays one lecture comment row. It hands the LectureComment to the data-binding layout and
 * loads the author's profile picture into the row's image view.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureCommentBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LectureCommentVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseViewHolder<LectureComment>(R.layout.item_lecture_comment, parent, onRecyclerViewClickListener) {
    /**
     * Nullable because DataBindingUtil.bind is typed to allow null, so every use goes through a
     * safe call.
     */
    var binding: ItemLectureCommentBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
    }

    override fun onViewBind(item: LectureComment?) {
        binding?.apply {
            comment = item
            ImageLoader.load(imgvLectureCommentProfile, item?.profileUrl, ImageLoader.Type.FIT_CENTER, R.drawable.default_01)
        }
    }

    /**
     * Payload rebinds do nothing, so a change only shows after a full onViewBind.
     */
    override fun onViewBind(item: LectureComment?, payloads: MutableList<Any>) {
    }
}

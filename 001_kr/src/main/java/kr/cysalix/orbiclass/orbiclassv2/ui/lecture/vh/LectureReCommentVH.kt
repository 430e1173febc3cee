/*
 * Displays one reply to a lecture comment. The LectureReComment goes into the layout's
 * data-binding variable, and the replier's profile picture loads with the fit-center type.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureRecommentBinding
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LectureReCommentVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseViewHolder<LectureReComment>(R.layout.item_lecture_recomment, parent, onRecyclerViewClickListener) {
    /**
     * Nullable result of DataBindingUtil.bind, hence the safe call in onViewBind.
     */
    var binding: ItemLectureRecommentBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
    }

    override fun onViewBind(item: LectureReComment?) {
        binding?.apply {
            recomment = item
            ImageLoader.load(imgvLectureReCommentProfile, item?.profileUrl, ImageLoader.Type.FIT_CENTER, R.drawable.default_01)
        }
    }

    /**
     * This overload is empty, so a payload-only update leaves the row unchanged.
     */
    override fun onViewBind(item: LectureReComment?, payloads: MutableList<Any>) {
    }
}

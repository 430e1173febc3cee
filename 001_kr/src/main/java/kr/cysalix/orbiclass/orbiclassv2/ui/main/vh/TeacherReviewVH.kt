/*
 * Shows one teacher review of the main list at a width fixed when the holder is built. Each bind
 * puts the review into the layout binding and loads or clears the teacher's profile picture. It
 * takes no click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherReviewBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.getDeviceWidthPer
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class TeacherReviewVH(parent: ViewGroup)
    : BaseViewHolder<MainTeacherReviewList.MainTeacherReview>(R.layout.item_teacher_review, parent) {

    var widthPer: Int
    var binding: ItemTeacherReviewBinding?

    init {
        // Uses factor 0.7f, against 0.4f in PlayingRecordVH, so review cards come out wider;
        // context!! throws if the holder has no context.
        widthPer = getDeviceWidthPer(context!!, 0.7f)
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {

    }

    override fun onViewBind(item: MainTeacherReviewList.MainTeacherReview?) {
        binding?.let { b ->
            itemView.layoutParams.width = widthPer
            b.teacherReview = item

            // Clearing on a missing item or URL keeps a recycled row from showing the previous
            // teacher's photo.
            item?.teacherProfileUrl?.let {
                ImageLoader.load(b.imgvTeacherReviewProfile, it)
            } ?: b.imgvTeacherReviewProfile.setImageDrawable(null)
        }
    }

    override fun onViewBind(item: MainTeacherReviewList.MainTeacherReview?, payloads: MutableList<Any>) {

    }
}

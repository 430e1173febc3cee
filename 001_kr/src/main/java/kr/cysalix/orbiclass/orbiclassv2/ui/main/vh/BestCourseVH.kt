/*
 * Binds one best-course entry into the item_best_courses layout through data binding and reports
 * taps on the root view to the shared click listener with TYPE_BEST_COURSES. initHolder installs
 * the tap handler. onViewBind sets the bound course, a 1-based position and the teacher's profile
 * picture. The payload overload leaves the view unchanged.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestCoursesBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class BestCourseVH(
        parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestCoursesList.MainBestCourse>(R.layout.item_best_courses, parent, onRecyclerViewClickListener) {

    var binding = DataBindingUtil.bind<ItemBestCoursesBinding>(itemView)

    override fun initHolder() {
        binding?.base?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // adapterPosition and binding?.bestCourses are read when the tap happens, so the
                // report carries the current position and the item bound most recently.
                onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_BEST_COURSES, null, binding?.bestCourses, adapterPosition)
            }
        })
    }

    override fun onViewBind(item: MainBestCoursesList.MainBestCourse?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainBestCoursesList.MainBestCourse?) {
        binding?.let {
            it.bestCourses = item
            // The position is shown 1-based, so the holder at adapter position 0 shows 1.
            it.coursePosition = adapterPosition + 1

            // also returns the URL, so the elvis branch runs only when the item or its URL is
            // null. It then clears any picture left over from an earlier bind of this reused view.
            item?.teacherProfileUrl?.also { imgUrl ->
                ImageLoader.load(it.imgvBestCoursesProfile, imgUrl)
            } ?: it.imgvBestCoursesProfile.setImageDrawable(null)
        }
    }
}

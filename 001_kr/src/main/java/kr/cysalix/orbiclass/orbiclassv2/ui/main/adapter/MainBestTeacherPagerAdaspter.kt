/*
 * Supplies best-teacher pages to a ViewPager. Each page loads the teacher image. It also loads a
 * second display image, but only when that URL is non-empty, and hides that view otherwise. Taps
 * on the page and on the display image both reach the same listener with the best-teacher type.
 * The display tap passes the display view as the second argument, and the page tap passes null in
 * its place.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kr.cysalix.orbiclass.orbiclassv2.databinding.PagerItemBestTeacherBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestTeacherList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class MainBestTeacherPagerAdaspter(var data: List<MainBestTeacherList.MainBestTeacher>, var onRecyclerViewClickListener: OnRecyclerViewClickListener?) : PagerAdapter()  {

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerItemBestTeacherBinding.inflate(LayoutInflater.from(container.context), container, false)
        data[position].imageUrl?.let {
            ImageLoader.load(binding.imgvItemBestTeacher, it)
        }
        //전광판 이미지가 있을경우에만 세팅
        val orbiDisplayUrl = data[position].orbiDisplayUrl
        // Null and empty URLs both hide the display view and skip loading it.
        if(orbiDisplayUrl.isNullOrEmpty()) binding.imgvItemBestTeacherDisplay.hide()
        else {
            binding.imgvItemBestTeacherDisplay.show()
            ImageLoader.load(binding.imgvItemBestTeacherDisplay, orbiDisplayUrl)
        }
        container.addView(binding.root)
        binding.root.setOnClickListener {
            onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_BEST_TEACHER, null, data[position], position)
        }

        // Because the display view has its own click listener, a tap on it is handled here and
        // does not reach the root listener. The view itself is passed along.
        binding.imgvItemBestTeacherDisplay.setOnClickListener {
            onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_BEST_TEACHER, binding.imgvItemBestTeacherDisplay, data[position], position)
        }

        return binding.root

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}

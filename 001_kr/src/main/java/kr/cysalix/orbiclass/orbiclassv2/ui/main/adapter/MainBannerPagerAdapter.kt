/*
 * Supplies banner pages to a ViewPager. Each page inflates a banner layout and loads its image
 * only when the item has a URL. Taps go to the shared click listener with the banner type, no
 * child view, the item and its position.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kr.cysalix.orbiclass.orbiclassv2.databinding.PagerItemBannerBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBannerList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class MainBannerPagerAdapter(var data: List<MainBannerList.MainBanner>, var onRecyclerViewClickListener: OnRecyclerViewClickListener?) : PagerAdapter() {

    /**
     * The key returned by instantiateItem is the page's root view itself, so a view matches only
     * its own page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerItemBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        data[position].imageUrl?.let {
            ImageLoader.load(binding.imgvItemBanner, it)
        }
        // The page is attached to the container here, and destroyItem later removes this same root
        // view.
        container.addView(binding.root)
        binding.root.setOnClickListener {
            onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_MAIN_BANNER, null, data[position], position)
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}

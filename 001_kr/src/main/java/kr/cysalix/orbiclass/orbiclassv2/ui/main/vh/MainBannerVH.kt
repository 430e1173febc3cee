/*
 * Fills the banner row by giving its DynamicHeightViewPager a MainBannerPagerAdapter over the
 * banner list. The row's click listener is passed on to the pages.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBannerList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainBannerPagerAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.widget.DynamicHeightViewPager

class MainBannerVH(
        parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBannerList>(R.layout.item_main_banner, parent, onRecyclerViewClickListener) {

    override fun initHolder() {
    }

    override fun onViewBind(item: MainBannerList?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainBannerList?) {
        //SET ADAPTER
        val viewpager = itemView.findViewById<DynamicHeightViewPager>(R.id.viewPager)
        // A new adapter is created on every bind. A null item or bannerList sets the adapter to
        // null and leaves the pager empty.
        viewpager.adapter = item?.bannerList?.let { MainBannerPagerAdapter(it, onRecyclerViewClickListener) }
    }
}

/*
 * Binds a list of best teachers to a CoolViewPager inside one outer list cell. initHolder sets
 * nothing up. Each full bind replaces the pager's adapter with a new MainBestTeacherPagerAdaspter
 * that holds the teacher list and the holder's click listener, so pages never outlive the item
 * they came from.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import com.huanhailiuxin.coolviewpager.CoolViewPager
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestTeacherList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainBestTeacherPagerAdaspter

class MainBestTeacherVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestTeacherList>(R.layout.item_main_best_teacher, parent, onRecyclerViewClickListener) {

    override fun initHolder() {
    }

    override fun onViewBind(item: MainBestTeacherList?) {
        // When item or bestTeacherList is null, let yields null and the pager's adapter is
        // cleared, so no pages from an earlier bind stay visible.
        itemView.findViewById<CoolViewPager>(R.id.viewPager)
            .also { it ->
                it.adapter = item?.bestTeacherList?.let {bestTeacherList ->
                    MainBestTeacherPagerAdaspter(
                        bestTeacherList,
                        onRecyclerViewClickListener
                    )
                }
            }

    }

    /**
     * Payload binds leave the pager as it is.
     */
    override fun onViewBind(item: MainBestTeacherList?, payloads: MutableList<Any>) {
    }
}

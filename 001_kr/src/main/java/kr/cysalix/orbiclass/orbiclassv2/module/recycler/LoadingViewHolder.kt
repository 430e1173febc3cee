/*
 * Loading-row holder: it inflates the given layout, row_loading by default, and binds nothing, so
 * both onViewBind forms ignore their input.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import kr.cysalix.orbiclass.orbiclassv2.R

class LoadingViewHolder(@LayoutRes loadingLayoutId : Int = R.layout.row_loading, parent: ViewGroup?) : BaseViewHolder<Any>(loadingLayoutId, parent) {
    override fun initHolder() {
    }

    override fun onViewBind(item: Any?) {}
    override fun onViewBind(item: Any?, payloads : MutableList<Any>) {}
}

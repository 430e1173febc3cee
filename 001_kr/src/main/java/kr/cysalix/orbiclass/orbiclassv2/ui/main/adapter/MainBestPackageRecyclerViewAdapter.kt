/*
 * Builds the best-package row list. Items of class MainBestPackage are registered under view type
 * 20, and each holder created is a BestPackageVH that receives the adapter's click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.BestPackageVH

class MainBestPackageRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BestPackageVH(parent, getOnRecyclerViewClickListener())
    }

    override fun registerViewType() {
        register(MainBestPackageList.MainBestPackage::class.java, TYPE_BEST_PACKAGES)
    }

    companion object {

        /**
         * The main-screen section adapters shown use 10, 20, 30, 40 and 50, so these type codes
         * stay distinct.
         */
        const val TYPE_BEST_PACKAGES = 20
    }

}

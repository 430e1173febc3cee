/*
 * Adapter for the my-package list that maps MyPackage items to view type 10 and builds a
 * MyPackageVH for each new row.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.vh.MyPackageVH

class MyPackageRecyclerViewAdapter(context: Context)
    : BaseRecyclerViewAdapter(context) {

    companion object {
        const val TYPE_MY_PACKAGE = 10
    }

    override fun registerViewType() {
        register(MyPackage::class.java, TYPE_MY_PACKAGE)
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets a MyPackageVH; the base adapter's click listener
        // is passed through.
        return MyPackageVH(parent, onRecyclerViewClickListener)
    }
}

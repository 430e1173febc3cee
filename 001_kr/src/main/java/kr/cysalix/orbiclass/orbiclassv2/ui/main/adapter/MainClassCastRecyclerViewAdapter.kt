/*
 * Builds the class-cast row list. Items of class MainClassCast are registered under view type 40,
 * and each is shown in a ClassCastVH created with the adapter's click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.ClassCastVH

class MainClassCastRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets a ClassCastVH, since this adapter registers only one type.
        return ClassCastVH(parent, getOnRecyclerViewClickListener())
    }

    override fun registerViewType() {
        register(MainClassCastList.MainClassCast::class.java, TYPE_CLASS_CAST)
    }

    companion object {
        const val TYPE_CLASS_CAST = 40
    }

}

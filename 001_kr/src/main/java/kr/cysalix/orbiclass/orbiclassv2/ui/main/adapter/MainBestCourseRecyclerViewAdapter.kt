/*
 * Builds the best-course row list. Items of class MainBestCourse are registered under view type
 * 30, and every holder created is a BestCourseVH wired to the adapter's click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.BestCourseVH

class MainBestCourseRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not consulted, because this adapter registers a single type.
        return BestCourseVH(parent, getOnRecyclerViewClickListener())
    }

    override fun registerViewType() {
        register(MainBestCoursesList.MainBestCourse::class.java, TYPE_BEST_COURSE)
    }

    companion object {
        const val TYPE_BEST_COURSE = 30
    }

}

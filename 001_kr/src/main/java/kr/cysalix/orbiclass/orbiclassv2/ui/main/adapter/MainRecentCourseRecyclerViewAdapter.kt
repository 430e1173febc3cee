/*
 * Builds the recent-course row list. Items of class MainRecentCourse are registered under view
 * type 50, and each is shown in a RecentCourseVH created with the adapter's click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.RecentCourseVH

class MainRecentCourseRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Since only one type is registered here, viewType is not consulted.
        return RecentCourseVH(parent, getOnRecyclerViewClickListener())
    }

    override fun registerViewType() {
        register(MainRecentCourseList.MainRecentCourse::class.java, TYPE_RECENT_COURSE)
    }

    companion object {
        const val TYPE_RECENT_COURSE = 50
    }

}

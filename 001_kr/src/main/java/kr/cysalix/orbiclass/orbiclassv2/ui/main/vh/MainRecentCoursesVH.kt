/*
 * Shows a row that holds a vertical inner list of recent courses taken from a
 * MainRecentCourseList. On every bind, onViewBind creates a new
 * MainRecentCourseRecyclerViewAdapter, passes it the outer click listener and installs it with a
 * vertical layout manager. It then copies recentCourseList into the adapter. initHolder and the
 * payload bind do nothing.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_main_recent_courses.view.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecentCourseRecyclerViewAdapter

class MainRecentCoursesVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseViewHolder<MainRecentCourseList>(
        R.layout.item_main_recent_courses,
        parent,
        onRecyclerViewClickListener
    ) {

    override fun initHolder() {}

    override fun onViewBind(item: MainRecentCourseList?) {
        itemView.run {
            val adapter =
                MainRecentCourseRecyclerViewAdapter(context).apply {
                    // Taps on inner course rows go to the listener that was handed to this holder.
                    setOnRecyclerViewClickListener(this@MainRecentCoursesVH.onRecyclerViewClickListener)
                }

            recyclerMainRecentCourses?.run {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Nested scrolling is off, so the inner list does not take part in nested
                // scrolling with the enclosing scroll container.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            // A null item or a null recentCourseList leaves this list empty, so addItems receives
            // no entries.
            val courseList = arrayListOf<Any>().apply {
                item?.recentCourseList?.forEach { add(it) }
            }
            adapter.addItems(courseList)
        }
    }

    /**
     * Payload updates are ignored and the row keeps its current contents.
     */
    override fun onViewBind(item: MainRecentCourseList?, payloads: MutableList<Any>) {

    }
}

/*
 * Shows the best-course list as a vertical RecyclerView nested in one row of the main list. Each
 * bind creates a fresh MainBestCourseRecyclerViewAdapter that forwards taps to this row's click
 * listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainBestCourseRecyclerViewAdapter

class MainBestCoursesVH(
    parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestCoursesList>(R.layout.item_main_best_courses, parent, onRecyclerViewClickListener) {

    override fun initHolder() {
    }

    override fun onViewBind(item: MainBestCoursesList?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainBestCoursesList?) {
        itemView.let {
            val adapter = MainBestCourseRecyclerViewAdapter(it.context)
            adapter.setOnRecyclerViewClickListener(onRecyclerViewClickListener)
            it.findViewById<RecyclerView>(R.id.recyclerMainBestCourses)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // With nested scrolling off, this inner list does not take part in the enclosing
                // list's nested scroll handling.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }

            // Courses are copied into an ArrayList<Any> before addItems. A null item or
            // bestCourseList yields an empty list.
            val list = ArrayList<Any>()
            item?.bestCourseList?.forEach { course ->
                list.add(course)
            }

            adapter.addItems(list)
        }
    }
}

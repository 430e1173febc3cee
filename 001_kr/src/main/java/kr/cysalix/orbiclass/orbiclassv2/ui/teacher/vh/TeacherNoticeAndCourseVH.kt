/*
 * Shows a two-tab block listing a teacher's courses and notices. onViewBind builds and fills one
 * adapter per list, initHolder makes the two tabs flip isCourse, and showList reads isCourse to
 * choose the visible list and the tab that looks selected. Both lists are filled whatever the
 * active tab, so showList must run after every change to isCourse and at the end of each bind.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeAndCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter.TeacherNoticeAndCourseRecyclerViewAdapter

class TeacherNoticeAndCourseVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?): BaseViewHolder<TeacherNoticeAndCourse>(R.layout.item_teacher_notice_and_course, parent, onRecyclerViewClickListener) {
    var holderItem: TeacherNoticeAndCourse? = null
    /**
     * Selected tab: true for courses on the left, false for notices on the right. It is not reset
     * on bind, so a recycled holder keeps the tab chosen for its previous item.
     */
    var isCourse: Boolean = true

    override fun initHolder() {
        itemView.findViewById<ConstraintLayout>(R.id.tabLeft).setOnClickListener {
            isCourse = true
            showList()
        }
        itemView.findViewById<ConstraintLayout>(R.id.tabRight).setOnClickListener {
            isCourse = false
            showList()
        }
    }

    override fun onViewBind(item: TeacherNoticeAndCourse?) {
        holderItem = item

        // A new adapter is created on every bind, so items from the previously bound
        // TeacherNoticeAndCourse are dropped rather than added to.
        val noticeAdapter = TeacherNoticeAndCourseRecyclerViewAdapter(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.recyclerTeacherNotice)?.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            // Turned off so this inner list does not take part in nested scrolling with its
            // scrolling parent.
            isNestedScrollingEnabled = false
            adapter = noticeAdapter
        }
        // Notices are copied into a List<Any> for addItems. A null item or null noticeList gives
        // an empty list, and the course list below follows the same rule.
        val noticeList = mutableListOf<Any>()
        if (item != null) {
            item.noticeList?.forEach { noticeList.add(it) }
        }
        noticeAdapter.addItems(noticeList)

        val courseAdapter = TeacherNoticeAndCourseRecyclerViewAdapter(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.recyclerTeacherCourse)?.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = courseAdapter
        }
        val courseList = mutableListOf<Any>()
        if (item != null) {
            item.courseList?.forEach { courseList.add(it) }
        }
        courseAdapter.addItems(courseList)
        // Reapplies the current tab so that visibility and colors match isCourse after both lists
        // are refilled.
        showList()
    }

    override fun onViewBind(item: TeacherNoticeAndCourse?, payloads: MutableList<Any>) {}

    private fun showList() {
        // The selected tab gets color_ccbb9a and the other gets color_af9c7f. The course list
        // pairs with tabLeft and the notice list with tabRight.
        if (isCourse) {
            itemView.findViewById<RecyclerView>(R.id.recyclerTeacherCourse).show()
            itemView.findViewById<RecyclerView>(R.id.recyclerTeacherNotice).hide()
            itemView.findViewById<ConstraintLayout>(R.id.tabLeft).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_ccbb9a))
            itemView.findViewById<ConstraintLayout>(R.id.tabRight).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_af9c7f))
        } else {
            itemView.findViewById<RecyclerView>(R.id.recyclerTeacherNotice).show()
            itemView.findViewById<RecyclerView>(R.id.recyclerTeacherCourse).hide()
            itemView.findViewById<ConstraintLayout>(R.id.tabRight).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_ccbb9a))
            itemView.findViewById<ConstraintLayout>(R.id.tabLeft).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_af9c7f))
        }
    }
}

/*
 * Shows a list of teacher notices inside one outer row: each bind makes a
 * TeacherNoticeRecyclerViewAdapter, gives it this holder's click listener, sets it on the nested
 * recyclerNotice view and fills it with the item's notices.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter.TeacherNoticeRecyclerViewAdapter

class TeacherRecentNoticeListVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherNoticeList>(R.layout.item_teacher_recent_notice_list, parent, onRecyclerViewClickListener) {

    override fun onViewBind(item: TeacherNoticeList?) {
        // A fresh adapter per bind keeps a recycled row from showing the notices of its previous
        // item.
        val adapter = TeacherNoticeRecyclerViewAdapter(itemView.context)
        adapter.setOnRecyclerViewClickListener(onRecyclerViewClickListener)
        itemView.findViewById<RecyclerView?>(R.id.recyclerNotice)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer one.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        val items = mutableListOf<Any>()
        // A null item, or a null or empty noticeList, adds nothing, so the inner list has no rows.
        item?.let { list ->
            list.noticeList?.let { if (it.isNotEmpty()) it.forEach { notice -> items.add(notice) } }
        }
        adapter.addItems(items)

    }

    override fun onViewBind(item: TeacherNoticeList?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

/*
 * Shows a row that holds a vertical inner list of teacher notices taken from a
 * MainTeacherNoticeList. On every bind, onViewBind creates a new
 * MainTeacherNoticeRecyclerViewAdapter and passes it the outer click listener. It sets a vertical
 * layout manager, installs the adapter and copies teacherNoticeList into it. initHolder and the
 * payload bind do nothing.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_main_teacher_notices.view.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainTeacherNoticeRecyclerViewAdapter

class MainTeacherNoticesVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseViewHolder<MainTeacherNoticeList>(
        R.layout.item_main_teacher_notices,
        parent,
        onRecyclerViewClickListener
    ) {
    /**
     * No decoration or listener is set up here, unlike the holders that use a divider.
     */
    override fun initHolder() {

    }

    override fun onViewBind(item: MainTeacherNoticeList?) {
        itemView.run {
            val adapter =
                MainTeacherNoticeRecyclerViewAdapter(context).apply {
                    // Notice taps inside the inner list go to the listener that was passed to this
                    // holder.
                    setOnRecyclerViewClickListener(this@MainTeacherNoticesVH.onRecyclerViewClickListener)
                }

            recyclerMainTeacherNotice?.run {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Nested scrolling is disabled for the inner list.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            // If the item or its teacherNoticeList is null, the list stays empty and addItems gets
            // no entries.
            val teacherNoticeList = arrayListOf<Any>().apply {
                item?.teacherNoticeList?.forEach { add(it) }
            }
            adapter.addItems(teacherNoticeList)
        }
    }

    /**
     * Payload binds leave the notices untouched.
     */
    override fun onViewBind(item: MainTeacherNoticeList?, payloads: MutableList<Any>) {

    }
}

/*
 * Adapter for a list of teacher notices, with TeacherNotice registered under a single view type
 * code.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherRecentNoticeVH

class TeacherNoticeRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    companion object {
        const val TYPE_TEACHER_NOTICE_ITEM = 2121
    }

    /**
     * The viewType argument is ignored and every row becomes a recent-notice holder. This holds up
     * because only one type is registered.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeacherRecentNoticeVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(TeacherNotice::class.java, TYPE_TEACHER_NOTICE_ITEM)
    }
}

/*
 * Shows teacher notices: MainTeacherNoticeList.MainTeacherNotice is registered under type 60, and
 * a TeacherNoticeVH is built for every row.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.TeacherNoticeVH

class MainTeacherNoticeRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    companion object {
        const val TYPE_TEACHER_NOTICE = 60
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because only one class is registered. The holder receives the base
        // click listener.
        return TeacherNoticeVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(MainTeacherNoticeList.MainTeacherNotice::class.java, TYPE_TEACHER_NOTICE)
    }
}

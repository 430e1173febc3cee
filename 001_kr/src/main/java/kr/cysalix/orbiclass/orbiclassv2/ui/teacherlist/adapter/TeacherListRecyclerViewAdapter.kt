/*
 * Feeds a teacher list RecyclerView with two kinds of row. registerViewType hands TeacherListTitle
 * with id 20 and TeacherListTeacher with id 10 to the base adapter's register method, and
 * onCreateView turns those ids back into holders. Only teacher rows get the click listener, and
 * any id other than 10 builds a title holder.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.vh.TeacherListTeacherVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.vh.TeacherListTitleVH

class TeacherListRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    companion object {
        /**
         * These ids must stay the same in the register calls and in the when branches of
         * onCreateView, or rows will be built with the wrong holder.
         */
        const val TYPE_TEACHER = 10
        const val TYPE_SUBJECT_TITLE = 20
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEACHER    -> TeacherListTeacherVH(parent, onRecyclerViewClickListener)
            TYPE_SUBJECT_TITLE -> TeacherListTitleVH(parent)
            else            -> TeacherListTitleVH(parent)
        }
    }

    override fun registerViewType() {
        register(TeacherListTitle::class.java, TYPE_SUBJECT_TITLE)
        register(TeacherListTeacher::class.java, TYPE_TEACHER)
    }
}

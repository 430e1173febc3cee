/*
 * Adapter for a list of teacher questions, with TeacherQuestion registered under a single view
 * type code.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherQuestionVH

class TeacherQuestionRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    companion object {
        const val TYPE_TEACHER_QUESTION_ITEM = 4141
    }

    /**
     * Ignores viewType and always builds a question holder that shares the adapter's click
     * listener. This matches the single registration below.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeacherQuestionVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(TeacherQuestion::class.java, TYPE_TEACHER_QUESTION_ITEM)
    }
}

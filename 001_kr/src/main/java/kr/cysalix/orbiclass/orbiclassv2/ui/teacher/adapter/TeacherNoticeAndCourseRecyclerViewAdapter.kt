/*
 * Builds the rows of a list that mixes official notices and recent courses. It pairs each model
 * class with its own view type code and creates the view holder that matches that code.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherOfficialNoticeVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherRecentCourseVH

class TeacherNoticeAndCourseRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    companion object {
        const val TYPE_TEACHER_OFFICIAL_NOTICE = 6161
        const val TYPE_TEACHER_RECENT_COURSE = 7171
    }

    /**
     * Only 6161 gets the notice holder. 7171 and any other code fall through to the recent-course
     * holder, so an unregistered type is still drawn as a course row.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEACHER_OFFICIAL_NOTICE -> TeacherOfficialNoticeVH(parent, onRecyclerViewClickListener)
            else -> TeacherRecentCourseVH(parent, onRecyclerViewClickListener)
        }
    }

    override fun registerViewType() {
        register(TeacherOfficialNotice::class.java, TYPE_TEACHER_OFFICIAL_NOTICE)
        register(TeacherRecentCourse::class.java, TYPE_TEACHER_RECENT_COURSE)
    }
}

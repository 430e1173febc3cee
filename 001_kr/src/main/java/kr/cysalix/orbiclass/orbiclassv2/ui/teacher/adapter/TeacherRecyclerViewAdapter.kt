/*
 * Builds the sections of the teacher page list. registerViewType ties each section's model class
 * to a numeric view type, and onCreateView turns that number back into the view holder that draws
 * the section. The two tables must stay in step, because a code with no branch in onCreateView is
 * drawn as a banner. Every holder except the best course title receives the adapter's click
 * listener, so taps reach whoever set it, as TeacherActivity does.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourseTitle
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherCurriculum
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherHotKeyword
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherInnerTab
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeAndCourse
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestionList
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherVideo
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherBannerVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherBestCourseTitleVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherBestCourseVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherCurriculumVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherInnerTabVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherKeywordVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherNoticeAndCourseVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherQuestionListVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherRecentNoticeListVH
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh.TeacherVideoVH

class TeacherRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    /**
     * Each code must differ from the others here, or two classes would share one holder. 61 sits
     * next to 60 to keep the best course title row apart from the course rows.
     */
    companion object {
        const val TYPE_TEACHER_BANNER = 10
        const val TYPE_TEACHER_NOTICE = 20
        const val TYPE_TEACHER_VIDEO = 30
        const val TYPE_TEACHER_QUESTION = 40
        const val TYPE_TEACHER_INNER_TAB = 50
        const val TYPE_TEACHER_BEST_COURSE = 60
        const val TYPE_TEACHER_BEST_COURSE_TITLE = 61
        const val TYPE_TEACHER_NOTICE_AND_COURSE = 70
        const val TYPE_TEACHER_HOT_KEYWORD = 80
        const val TYPE_TEACHER_CURRICULUM = 90
    }

    /**
     * Example: a TeacherVideo item is registered under 30, so its row is created as
     * TeacherVideoVH. A code with no branch here, such as 10 for TeacherBanner or an unknown 99,
     * takes the else branch and gets a banner holder.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEACHER_NOTICE -> TeacherRecentNoticeListVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_VIDEO -> TeacherVideoVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_QUESTION -> TeacherQuestionListVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_INNER_TAB -> TeacherInnerTabVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_NOTICE_AND_COURSE -> TeacherNoticeAndCourseVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_HOT_KEYWORD -> TeacherKeywordVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_CURRICULUM -> TeacherCurriculumVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_BEST_COURSE -> TeacherBestCourseVH(parent, onRecyclerViewClickListener)
            // This is the only holder in this adapter that is built without the click listener.
            TYPE_TEACHER_BEST_COURSE_TITLE -> TeacherBestCourseTitleVH(parent)
            // banner and any unknown type
            else -> TeacherBannerVH(parent, onRecyclerViewClickListener)
        }
    }

    /**
     * Adding a section takes a new constant, a register call here and a branch in onCreateView. If
     * the branch is left out, that section quietly falls back to the banner holder.
     */
    override fun registerViewType() {
        register(TeacherBanner::class.java, TYPE_TEACHER_BANNER)
        register(TeacherNoticeList::class.java, TYPE_TEACHER_NOTICE)
        register(TeacherVideo::class.java, TYPE_TEACHER_VIDEO)
        register(TeacherQuestionList::class.java, TYPE_TEACHER_QUESTION)
        register(TeacherInnerTab::class.java, TYPE_TEACHER_INNER_TAB)
        register(TeacherBestCourse::class.java, TYPE_TEACHER_BEST_COURSE)
        register(TeacherBestCourseTitle::class.java, TYPE_TEACHER_BEST_COURSE_TITLE)
        register(TeacherNoticeAndCourse::class.java, TYPE_TEACHER_NOTICE_AND_COURSE)
        register(TeacherHotKeyword::class.java, TYPE_TEACHER_HOT_KEYWORD)
        register(TeacherCurriculum::class.java, TYPE_TEACHER_CURRICULUM)
    }
}

/*
 * Fetches one teacher's page data and flattens it into an ordered list of mixed row models for the
 * view. requestGetTeacher subscribes to the service call and passes each response through
 * mapperTeacher. It hands the result to the listener's successTeacher and registers the
 * subscription with addDisposable. mapperTeacher fixes the row order: banner, notice list, video,
 * question list, inner tab, best-course title and items, combined notices-and-courses row,
 * optional keywords, and curriculum. On error the stack trace is only printed and the view gets no
 * callback.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.teacher

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.ext.replaceSeparator
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourseTitle
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherCurriculum
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherHotKeyword
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherInnerTab
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeAndCourse
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestionList
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherVideo
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacher.GetTeacher
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class TeacherViewModel(context: Context, viewModelListener: TeacherView?) : BaseViewModel<TeacherViewModel.TeacherView>(context, viewModelListener) {

    fun requestGetTeacher(teacherId: Int) {
        // If viewModelListener is null, the mapped rows are built and then dropped.
        val disposable = createDisposable(service.requestGetTeacher(teacherId))
            .subscribe({ response ->
                viewModelListener?.successTeacher(mapperTeacher(response))
            }, { e ->
                e.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Teacher-dependent rows (banner, video, keywords, curriculum) are skipped when teacher is
     * null. The notice list, question list, inner tab, best-course title and combined row are
     * always added, possibly holding empty lists.
     */
    private fun mapperTeacher(data: BaseResponse<GetTeacher.Response>): List<Any> {
        val teacherData = ArrayList<Any>()

        data.data.teacher?.run {
            // a home text wrapped as "<!--- ... ---!>" is hidden
            val homeText = if (!home.isNullOrEmpty() && home?.startsWith("<!---")!! && home?.endsWith("---!>")!!) "" else home
            teacherData.add(TeacherBanner(mCurriculumUse, categoryFactory(category), category, subject, bannerUrl, desc, homeText))
        }

        val noticeData = ArrayList<TeacherNotice>()
        data.data.recentNotices.map {
            noticeData.add(TeacherNotice(it.content.replaceSeparator(), it.id))
        }

        teacherData.add(TeacherNoticeList(noticeData))

        data.data.teacher?.run {
            // The landingVideo value is concatenated into a player URL inside an iframe HTML
            // string rather than stored as a plain id.
            teacherData.add(
                TeacherVideo(
                    "<iframe src=\"https://player.vimeo.com/video/" + this.landingVideo + "?speed=1\" frameborder=0 " +
                            "webkitallowfullscreen " +
                            "mozallowfullscreen " +
                            "allowfullscreen" +
                            ">" +
                            "</iframe>")
            )
        }

        val questionData = ArrayList<TeacherQuestion>()
        data.data.recentQuestions.map {
            questionData.add(TeacherQuestion(it.content.replaceSeparator(), it.id))
        }

        teacherData.add(TeacherQuestionList(questionData))

        teacherData.add(TeacherInnerTab())

        teacherData.add(TeacherBestCourseTitle())

        // The rank label always prefixes a zero to the 1-based index, so index 0 gives "01" and
        // index 2 gives "03". Tags ["a","b"] join to "#a #b", and an empty tag list gives "#".
        data.data.bestCourse.forEachIndexed { index, bestCourse ->
            teacherData.add(TeacherBestCourse(bestCourse.id, bestCourse.subtitle, "0${index + 1}", bestCourse.tags.joinToString(prefix = "#", separator = " #")))
        }

        val recentCourses = ArrayList<TeacherRecentCourse>()
        data.data.recentCourses.map {
            recentCourses.add(TeacherRecentCourse(it.subtitle.replaceSeparator(), it.publishedAt.toString(), it.id))
        }

        val noticeNCourseData = ArrayList<TeacherOfficialNotice>()
        // Recent notices are read a second time into a different row type, so each notice appears
        // both in the notice list and in the combined notice-and-course row.
        data.data.recentNotices.map {
            noticeNCourseData.add(TeacherOfficialNotice(it.content.replaceSeparator(), it.id))
        }

        teacherData.add(TeacherNoticeAndCourse(noticeNCourseData, recentCourses))

        var keywordText = ""

        data.data.teacher?.run {
            // Each keyword entry is a list. Empty entries are skipped, entries with two or more
            // items contribute it[1] directly followed by it[0], and single-item entries
            // contribute it[0]. A newline goes only before non-first pieces, so [["a","b"],["c"]]
            // yields "ba\nc".
            teacherKeywords?.map {
                if (it.isNotEmpty()) {
                    keywordText += if (it.size > 1) {
                        if (!keywordText.isEmpty())
                            "\n${it[1]}${it[0]}"
                        else
                            "${it[1]}${it[0]}"
                    } else {
                        if (!keywordText.isEmpty())
                            "\n${it[0]}"
                        else
                            "${it[0]}"
                    }
                }
            }
        }

        // The keyword row is added only when the accumulated text is non-empty, which also covers
        // a null teacher or null keyword list.
        if (keywordText.isNotEmpty()) {
            teacherData.add(TeacherHotKeyword(keywordText))
        }

        data.data.teacher?.run {
            teacherData.add(TeacherCurriculum(curriculum))
        }

        return teacherData
    }

    interface TeacherView : BaseView {
        fun successTeacher(mapper: List<Any>)

        override fun onNetworkError() {
            TODO("not implemented")
        }

        override fun onTimeout() {
            TODO("not implemented")
        }

        override fun onUnknownError(error: RetrofitException) {
            TODO("not implemented")
        }
    }
}

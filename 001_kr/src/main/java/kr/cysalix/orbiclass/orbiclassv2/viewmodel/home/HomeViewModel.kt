/*
 * Loads the home screen data and turns it into display-ready lists for a HomeView listener.
 * requestGetHome fetches from the service when the network is up, or reads the last saved copy
 * when it is not. Each successful fetch overwrites that saved copy with the raw response. Both
 * paths pass the response through mainMapper, which builds one MainData and hands it to the
 * listener's successHome, after reset when asked.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.home

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Locale
import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.ext.OfflineDataName
import kr.cysalix.orbiclass.orbiclassv2.ext.TimeFormat
import kr.cysalix.orbiclass.orbiclassv2.ext.asMS
import kr.cysalix.orbiclass.orbiclassv2.ext.isNetworkAvailable
import kr.cysalix.orbiclass.orbiclassv2.ext.readOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.ext.replaceSeparator
import kr.cysalix.orbiclass.orbiclassv2.ext.timeAgo
import kr.cysalix.orbiclass.orbiclassv2.ext.writeOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBannerList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestTeacherList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.home.GetHome
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

@Suppress("DUPLICATED_CODE")
class HomeViewModel(context: Context, viewModelListener: HomeView?): BaseViewModel<HomeViewModel.HomeView>(context, viewModelListener) {
    /**
     * Picks the source once per call: the network when it is reachable, the offline file
     * otherwise. A null context counts as offline, and then the safe call on readOfflineFile
     * yields null, so nothing reaches the listener. With reset true, reset runs before successHome
     * on both paths, so the listener can clear old items before the new data arrives.
     */
    fun requestGetHome(reset: Boolean = false) {
        when {
            context?.isNetworkAvailable() == true -> {
                createDisposable(service.requestGetHome())
                    .subscribe({result->
                        val strJson = Gson().toJson(result.data)
                        context.writeOfflineFile(strJson, OfflineDataName.HOME)
                        if(reset) viewModelListener?.reset()
                        viewModelListener?.successHome(mainMapper(result.data))

                    }, {
                        // On failure the error is only logged. The listener gets no call and the
                        // offline file keeps its previous contents.
                        Log.e("devtest", "$it")
                    }).run { addDisposable(this) }
            }
            else -> {
                context?.readOfflineFile(OfflineDataName.HOME)?.let {
                    // An empty file means nothing has been saved yet. In that case neither reset
                    // nor successHome is called.
                    if (it.isNotEmpty()) {
                        val mData: GetHome.Response = Gson().fromJson(it, GetHome.Response::class.java)
                        if(reset) viewModelListener?.reset()
                        viewModelListener?.successHome(mainMapper(mData))
                    }
                }
            }
        }
    }

    /**
     * Walks each section of data.home in its given order and adds one display item per source
     * item, so list order matches the response. Only slots are filtered; an empty source section
     * gives an empty list, not null.
     */
    private fun mainMapper(data: GetHome.Response): MainData {
        val mainBannerList: ArrayList<MainBannerList.MainBanner> = arrayListOf()
        val mainRecordList: ArrayList<MainPlayingRecordList.MainPlayingRecord> = arrayListOf()
        val mainBestPackageList: ArrayList<MainBestPackageList.MainBestPackage> = arrayListOf()
        val mainBestCourseList: ArrayList<MainBestCoursesList.MainBestCourse> = arrayListOf()
        val mainClassCastList: ArrayList<MainClassCastList.MainClassCast> = arrayListOf()
        val mainRecentCourseList: ArrayList<MainRecentCourseList.MainRecentCourse> = arrayListOf()
        val mainBestTeacherList: ArrayList<MainBestTeacherList.MainBestTeacher> = arrayListOf()
        val mainRecentTeacherNoticesList: ArrayList<MainTeacherNoticeList.MainTeacherNotice> = arrayListOf()
        val mainNoticeList: ArrayList<MainNotices> = arrayListOf()
        val mainFaqList: ArrayList<MainFAQ> = arrayListOf()
        val mainTeacherReviewList: ArrayList<MainTeacherReviewList.MainTeacherReview> = arrayListOf()
        val mainSlotList: ArrayList<MainBestSlotList.MainBestSlot> = arrayListOf()

        data.home.mainBanners.forEach {
            val banner = MainBannerList.MainBanner(it.mobileImageUrl, it.url)
            mainBannerList.add(banner)
        }

        data.home.recentPlaying.forEach {
            val lessonTitle: String? = it.lesson?.subject
            val pictureUrl: String? = it.course?.pictureUrl
            val lastPosition: Int? = it.lastPosition
            val contentDuration: Int? = it.contentDuration
            val courseId: Int? = it.courseId
            val courseTitle: String? = it.course?.subtitle
            val teacherCategory: String? = it.course?.teacher?.category?.categoryFactory()
            val teacherSubject: String? = it.course?.teacher?.subject
            val teacherId: Int? = it.course?.teacher?.id

            // The constructor is positional and its order differs from the order of the locals
            // above: courseTitle comes second and pictureUrl near the end. Check the parameter
            // list before moving arguments.
            val mainPlayingRecord = MainPlayingRecordList.MainPlayingRecord(lessonTitle, courseTitle, contentDuration, courseId, lastPosition, teacherCategory, teacherSubject, pictureUrl, teacherId)
            mainRecordList.add(mainPlayingRecord)
        }

        data.home.bestPackages.forEach {
            val title: String? = it.pkge.packageTitle
            val pictureUrl: String? = it.pkge.pictureUrl
            val packageSlug: String? = it.pkge.packageSlug
            val landingUrl: String? = it.pkge.landingUrl
            // Formats with the Korean locale and won currency, so the symbol and grouping do not
            // depend on the phone's settings. A missing price is shown as the formatted
            // value of zero, not left blank.
            val origPrice: String? = NumberFormat.getCurrencyInstance(Locale.KOREA).format(it.pkge.origPrice ?: 0)
            // The displayed final price comes from unitPrice, not from a separate final-price
            // field. For example, a unitPrice of 50000 formats as roughly "₩50,000".
            val finalPrice: String? = NumberFormat.getCurrencyInstance(Locale.KOREA).format(it.pkge.unitPrice ?: 0)

            val mainBestPackage = MainBestPackageList.MainBestPackage(pictureUrl, landingUrl, packageSlug, title, origPrice, finalPrice)
            mainBestPackageList.add(mainBestPackage)
        }

        data.home.bestCourse.forEach { bestCourse ->
            val title: String? = bestCourse.course.subtitle
            val courseId: Int? = bestCourse.course.id
            // When the teacher's subject is present, a fixed suffix is appended after a space. A
            // null teacher or subject leaves the label null rather than showing the suffix alone.
            val teacher: String? = bestCourse.course.teacher?.subject?.let { "$it 선생님" }
            val category: String? = bestCourse.course.teacher?.category?.categoryFactory()
            val pictureUrl: String? = bestCourse.course.teacher?.circleIconUrl
            val teacherId: Int? = bestCourse.course.teacher?.id

            val mainBestCourse = MainBestCoursesList.MainBestCourse(title, courseId, category, teacher, pictureUrl, teacherId)
            mainBestCourseList.add(mainBestCourse)
        }

        data.home.recentClassCast.forEach { allClassCast ->
            val title = allClassCast.title
            val userName = allClassCast.author?.nickname
            // Uses timeAgo's default format, while teacher notices and notices below pass
            // TimeFormat.FORMAT_2.
            val date = allClassCast.createdAt.timeAgo()
            // post id zero-padded to 11 digits
            val bestClassId = String.format("%011d", allClassCast.id)

            val mainClassCast = MainClassCastList.MainClassCast(title, userName, date, bestClassId)
            mainClassCastList.add(mainClassCast)
        }

        data.home.recentCourses.forEach { recentCourse->
            val courseSubject: String? = recentCourse.subtitle
            val courseId: Int? = recentCourse.id
            val teacher: String? = recentCourse.teacher?.subject?.let { "$it 선생님" }
            val category: String? = recentCourse.teacher?.category?.categoryFactory()
            val teacherId: Int? = recentCourse.teacher?.id

            // MainRecentCourse takes teacher before category, the reverse of MainBestCourse above.
            // Both are Strings, so swapping them would still compile.
            val mainRecentCourse = MainRecentCourseList.MainRecentCourse(courseSubject, courseId, teacher, category, teacherId)
            mainRecentCourseList.add(mainRecentCourse)
        }

        data.home.bestTeacher.forEach { bestTeacher ->
            val mainBestTeacherImageUrl: String? = bestTeacher.teacher.mainBestTeacherImageUrl
            val teacherId: Int? = bestTeacher.teacher.id
            val orbiDisplayUrl: String? = bestTeacher.teacher.orbiDisplayUrl
            val lessonId: Int? = bestTeacher.teacher.majorLesson?.id
            val courseId: Int? = bestTeacher.teacher.majorLesson?.courseId

            val mainBestTeacher = MainBestTeacherList.MainBestTeacher(mainBestTeacherImageUrl, teacherId, orbiDisplayUrl, lessonId, courseId)
            mainBestTeacherList.add(mainBestTeacher)
        }

        data.home.recentTeacherNotices.forEach {
            val message: String? = it.content.replaceSeparator()
            val date: String? = it.createdAt.timeAgo(TimeFormat.FORMAT_2)
            val teacher: String? = it.teacher?.subject?.let { "$it 선생님" }
            val noticeId = it.id
            val teacherId = it.teacher?.id

            val mainRecentTeacherNotice = MainTeacherNoticeList.MainTeacherNotice(message, teacher, date, noticeId, teacherId)
            mainRecentTeacherNoticesList.add(mainRecentTeacherNotice)
        }

        data.home.recentTeacherReviews.forEach {
            val teacherSubject = it.teacher?.subject
            val studentName = it.student?.nickname
            val teacherCategory = it.teacher?.category?.categoryFactory()
            // Keeps the raw category next to its formatted label from categoryFactory. The item
            // then holds both the value to display and the value to look up.
            val categoryId = it.teacher?.category
            val iconUrl = it.teacher?.circleIconUrl
            val message = it.content
            val reviewId = it.id

            val mainTeacherReview = MainTeacherReviewList.MainTeacherReview(studentName, teacherSubject, iconUrl, message, teacherCategory, categoryId, reviewId)
            mainTeacherReviewList.add(mainTeacherReview)
        }

        data.home.notices.forEach {
            val title: String? = it.title
            val articleId: Int? = it.id
            val date = it.createdAt.timeAgo(TimeFormat.FORMAT_2)
            val notices = MainNotices(title, articleId, date)
            mainNoticeList.add(notices)
        }

        data.home.faqList.forEach {
            val title: String? = it.title
            val articleId: Int? = it.id
            val categoryId: Int? = it.categoryId
            val faq = MainFAQ(title, categoryId, articleId)
            mainFaqList.add(faq)
        }

        // Read once so that every slot is compared with the same instant.
        val now = System.currentTimeMillis()

        // Only slots whose freepassDue lies after now are kept. Slots without a freepassDue are
        // dropped.
        data.home.slots.filter { it.freepassDue?.asMS()?.let { due -> due > now } == true }.forEach { //filter(노출기간 필터)
            val pictureUrl = it.pictureUrl
            val url = it.url
            val title = it.title
            val bestSlotDesc = it.recommendDesc
            val benefit = it.freepassBadge
            val color = it.freepassColor
            val time = it.freepassDue?.asMS()
            val slug = it.slug

            // The filter has already required freepassDue.asMS() to give a value greater than now
            // for this slot, and time repeats that same conversion. That is why it is asserted
            // non-null here.
            val mainBestSlotList = MainBestSlotList.MainBestSlot(pictureUrl, slug, url, bestSlotDesc, title, benefit, color, time!!)
            mainSlotList.add(mainBestSlotList)
        }

        // The arguments are positional and must follow MainData's parameter order. Note that
        // mainRecordList fills mainPlayingRecordList and mainRecentTeacherNoticesList fills
        // mainTeacherNoticeList.
        return MainData(mainBannerList, mainRecordList, mainBestPackageList, mainBestCourseList, mainClassCastList, mainRecentCourseList, mainBestTeacherList, mainRecentTeacherNoticesList, mainNoticeList, mainFaqList, mainTeacherReviewList, mainSlotList)
    }

    /**
     * Holds all twelve home-screen lists produced by mainMapper. mainSlotList holds only the slots
     * that had not expired when mapping ran.
     */
    data class MainData(
        var mainBannerList: List<MainBannerList.MainBanner>,
        var mainPlayingRecordList: List<MainPlayingRecordList.MainPlayingRecord>,
        var mainBestPackageList: List<MainBestPackageList.MainBestPackage>,
        var mainBestCourseList: List<MainBestCoursesList.MainBestCourse>,
        var mainClassCastList: List<MainClassCastList.MainClassCast>,
        var mainRecentCourseList: List<MainRecentCourseList.MainRecentCourse>,
        var mainBestTeacherList: List<MainBestTeacherList.MainBestTeacher>,
        var mainTeacherNoticeList: List<MainTeacherNoticeList.MainTeacherNotice>,
        var mainNoticeList: List<MainNotices>,
        var mainFAQList: List<MainFAQ>,
        var mainTeacherReviewList: List<MainTeacherReviewList.MainTeacherReview>,
        var mainSlotList: List<MainBestSlotList.MainBestSlot>
    )

    /**
     * The three error callbacks default to doing nothing, so an implementer only has to supply
     * successHome and reset. reset is called only when requestGetHome gets reset = true, and
     * always before successHome.
     */
    interface HomeView: BaseView {
        override fun onNetworkError() {}
        override fun onTimeout() {}
        override fun onUnknownError(error: RetrofitException) {}
        fun successHome(data: MainData)
        fun reset()
    }
}

/*
 * Shows the home screen as one scrolling list. createView sets up the recycler view and
 * pull-to-refresh, subscribes to BusSlotDueDate events and asks HomeViewModel for data. The view
 * model calls back successHome, which flattens every section into one mixed list for
 * MainRecyclerViewAdapter, and mainRecyclerListener turns taps on those rows into navigation.
 * CountDownManager is stopped in onPause, restarted in onResume and cleared in onDestroy, where
 * the bus subscriptions also end.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentClassHomeBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBannerList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestTeacherList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQHeader
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainNoticeHeader
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainServiceCenter
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import kr.cysalix.orbiclass.orbiclassv2.rx.BusSlotDueDate
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.home.HomeViewModel

class MainFragment : BaseFragment<FragmentClassHomeBinding, HomeViewModel>(), HomeViewModel.HomeView {
    /**
     * Assigned only in initLayout, which runs from createView; calling reset or successHome before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mainAdapter: MainRecyclerViewAdapter


    /**
     * Empties the adapter and redraws it; successHome never clears the adapter itself, so clearing
     * old rows is left to this method.
     */
    override fun reset() {
        mainAdapter.clear()
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * Stops the refresh spinner, then builds the rows in a fixed order: banners, playing records,
     * packages, slots, best courses, casts, recent courses, teachers, teacher notices, reviews,
     * notices, FAQs and the service center.
     */
    override fun successHome(data: HomeViewModel.MainData) {
        binding.refresh.isRefreshing = false

        // Typed as Any because section wrappers, header markers and single notice or FAQ items
        // share this one list.
        val mainList = ArrayList<Any>()

        // 배너
        mainList.add(MainBannerList(data.mainBannerList.map { it }))

        // 수강중인 강의
        mainList.add(MainPlayingRecordList(data.mainPlayingRecordList.map { it }))

        // 베스트 패키지
        mainList.add(MainBestPackageList(data.mainBestPackageList.map { it }))

        mainList.add(MainBestSlotList(data.mainSlotList.map { it }))
        // 베스트 강좌
        mainList.add(MainBestCoursesList(data.mainBestCourseList.map { it }))

        // 클래스 CAST
        mainList.add(MainClassCastList(data.mainClassCastList.map { it }))

        // 최근 강좌
        mainList.add(MainRecentCourseList(data.mainRecentCourseList.map { it }))

        // 베스트 강사
        mainList.add(MainBestTeacherList(data.mainBestTeacherList.map { it }))

        // 강사 소식
        mainList.add(MainTeacherNoticeList(data.mainTeacherNoticeList.map { it }))

        //강사 후기
        val reviewList = ArrayList<MainTeacherReviewList.MainTeacherReview>()
        // Pairs each category key with its reviews, while headerCategoryList pairs the same key
        // with its header label; both are filled in the same loop, so entries at the same index
        // match.
        val result = ArrayList<Pair<Int, MutableList<MainTeacherReviewList.MainTeacherReview>>>()
        val headerCategoryList = ArrayList<Pair<Int?, String>>()
        data.mainTeacherReviewList.forEach { reviewList.add(it) }

        // groupBy keeps keys in first-seen order; for example, reviews in categories 3, 1, 3 give
        // 3 to the first and third review, then 1 to the second.
        val reviewsByCategory = reviewList.groupBy { it.categoryValue }

        for ((key, value) in reviewsByCategory) {
            val header = categoryFactory(key)

            headerCategoryList.add(Pair(key, header))
            // The non-null assertion means every review must carry a categoryValue; a null key
            // throws NullPointerException here, after its header pair was already added.
            result.add(Pair(key!!, value.toMutableList()))
        }
        mainList.add(MainTeacherReviewList(result, headerCategoryList))

        // 공지사항
        mainList.add(MainNoticeHeader())
        // Notices are added one by one after their header marker, so each is its own row and
        // matches the MainNotices branch in the click listener; FAQs below follow the same
        // pattern.
        data.mainNoticeList.forEach { mainList.add(it) }

        // FAQ
        mainList.add(MainFAQHeader())
        data.mainFAQList.forEach { mainList.add(it) }

        // 고객센터
        mainList.add(MainServiceCenter())

        mainAdapter.addItems(mainList)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class_home
    }

    /**
     * Bus.unregister(this) ends every subscription tied to this fragment by registerInBus(this),
     * including the one set up in createView.
     */
    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
        CountDownManager.clear()
    }

    /**
     * Countdowns only run while the fragment is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        CountDownManager.stop()
    }

    override fun onResume() {
        super.onResume()
        CountDownManager.restart()
    }


    override fun createView() {
        initLayout()
        // Redraws the whole list on each BusSlotDueDate event so slot rows show current due dates.
        Bus.bus
                .ofType(BusSlotDueDate::class.java)
                .subscribe {
                    mainAdapter.run {
                        notifyDataSetChanged()
                    }
                }
                .registerInBus(this)

        // First load passes no flag, while pull-to-refresh passes true.
        viewModel?.requestGetHome()
    }

    /**
     * Returns null when the fragment has no context, which is why viewModel is used with safe
     * calls.
     */
    override fun createViewModel(): HomeViewModel? {
        context?.run {
            return HomeViewModel(this, this@MainFragment)
        }
        return null
    }

    private fun initLayout() {
        // context!! throws if the fragment is not attached when the layout is built.
        mainAdapter = MainRecyclerViewAdapter(context!!).apply {
            setOnRecyclerViewClickListener(mainRecyclerListener)
        }
        binding.recyclerHome.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mainAdapter
        }
        binding.refresh.run {
            setOnRefreshListener {
                // A refresh first broadcasts an offline check, then requests the home data again.
                Bus.send(BusOfflineCheck())
                viewModel?.requestGetHome(true)
            }
        }
    }

    /**
     * Opens what a home row points at: courses in the lesson screen, pages (banners, packages,
     * slots, teachers, casts, notices, FAQs) in the web view, the service center by mail or phone.
     */
    private val mainRecyclerListener = object : OnRecyclerViewClickListener {
        // Does nothing when the fragment is detached.
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            val ctx = context ?: return
            val openCourse = { courseId: Int? ->
                Navi.to(ctx, Navi.Screen.COURSE) { putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, courseId) }
            }
            // A null URL opens nothing.
            val openPage = { url: String? -> url?.let { ctx.startActivity(ClassWebViewActivity.createIntent(ctx, it)) } }
            // Item rows are routed by class. For a best teacher, a non-null view opens its display
            // URL and a null view opens the teacher detail screen. Casts, teachers, notices and
            // FAQs pass their id in a path string.
            when (item) {
                is MainBannerList.MainBanner -> openPage(item.url)
                is MainPlayingRecordList.MainPlayingRecord -> openCourse(item.courseId)
                is MainBestPackageList.MainBestPackage -> openPage(item.landingUrl)
                is MainBestSlotList.MainBestSlot -> openPage(item.landingUrl)
                is MainBestCoursesList.MainBestCourse -> openCourse(item.courseId)
                is MainClassCastList.MainClassCast -> Navi.to(ctx, Navi.Screen.CAST, data = "cast/${item.id}")
                is MainRecentCourseList.MainRecentCourse -> openCourse(item.courseId)
                is MainBestTeacherList.MainBestTeacher ->
                    if (view != null) openPage(item.orbiDisplayUrl) else Navi.to(ctx, Navi.Screen.TEACHER_DETAIL, data = "teacher/${item.id}")
                is MainTeacherNoticeList.MainTeacherNotice -> Navi.to(ctx, Navi.Screen.TEACHER_DETAIL, data = "teacher/${item.teacherId}")
                is MainNotices -> Navi.to(ctx, Navi.Screen.NOTICE_DETAIL, data = "/${item.id}")
                is MainFAQ -> Navi.to(ctx, Navi.Screen.QUESTION_DETAIL, data = "/${item.id}")
                else -> when (viewType) {
                    // Rows with no matching item, such as header markers and the service center,
                    // are routed by view type instead.
                    MainRecyclerViewAdapter.TYPE_NOTICES_HEADER -> Navi.to(ctx, Navi.Screen.NOTICE_DETAIL)
                    MainRecyclerViewAdapter.TYPE_FAQ_HEADER -> Navi.to(ctx, Navi.Screen.QUESTION_DETAIL)
                    // The tapped view's id picks the action, and the text of that TextView becomes
                    // the mail address or phone number.
                    MainRecyclerViewAdapter.TYPE_SERVICE_CENTER -> when (view?.id) {
                        R.id.email -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (view as? android.widget.TextView)?.text)))
                        // If no activity can handle the dial intent, the exception is caught and
                        // the tap does nothing.
                        R.id.phone -> try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (view as? android.widget.TextView)?.text))) } catch (e: android.content.ActivityNotFoundException) { }
                        else -> Navi.to(ctx, Navi.Screen.QUESTION_DETAIL)
                    }
                }
            }
        }
    }
}

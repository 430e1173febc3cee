/*
 * Builds the main screen's list from section models, giving each section its own view holder.
 * registerViewType pairs each model class with an integer type through the base class's register,
 * and onCreateView turns that integer back into a holder, so the two methods have to stay in step.
 * A type that onCreateView does not match falls through to the FAQ holder instead of failing.
 * Every holder except the teacher-review one receives the base class's
 * onRecyclerViewClickListener. No binding code appears here; onCreateView only constructs holders.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainBannerVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainBestCoursesVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainBestPackagesVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainBestSlotVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainBestTeacherVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainClassCastVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainFAQHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainFAQVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainNoticeHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainNoticesVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainPlayingRecordVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainRecentCoursesVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainServiceCenterVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainTeacherNoticesVH
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.MainTeacherReviewsVH

class MainRecyclerViewAdapter(context : Context) : BaseRecyclerViewAdapter(context){
    companion object {
        // 레이아웃 타입
        const val TYPE_MAIN_BANNER = 10
        const val TYPE_PLAYING_RECORD = 20
        const val TYPE_BEST_PACKAGES = 30
        const val TYPE_SLOT = 40
        const val TYPE_BEST_COURSES = 50
        const val TYPE_CLASS_CAST = 60
        const val TYPE_RECENT_COURSES = 70
        const val TYPE_BEST_TEACHER = 80
        const val TYPE_TEACHER_NOTICES = 90
        const val TYPE_TEACHER_REVIEWS = 100
        const val TYPE_NOTICES = 110
        const val TYPE_NOTICES_HEADER = 111
        const val TYPE_FAQ_LIST = 120
        const val TYPE_FAQ_HEADER = 121
        const val TYPE_SERVICE_CENTER = 130
    }

    /**
     * The parent and the shared click listener go to each holder's constructor. viewType is the
     * integer that registerViewType attached to the row's model class.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_MAIN_BANNER -> MainBannerVH(parent, onRecyclerViewClickListener)
            TYPE_PLAYING_RECORD -> MainPlayingRecordVH(parent, onRecyclerViewClickListener)
            TYPE_BEST_PACKAGES -> MainBestPackagesVH(parent, onRecyclerViewClickListener)
            TYPE_SLOT -> MainBestSlotVH(parent, onRecyclerViewClickListener)
            TYPE_BEST_COURSES -> MainBestCoursesVH(parent, onRecyclerViewClickListener)
            TYPE_CLASS_CAST -> MainClassCastVH(parent, onRecyclerViewClickListener)
            TYPE_RECENT_COURSES -> MainRecentCoursesVH(parent, onRecyclerViewClickListener)
            TYPE_BEST_TEACHER -> MainBestTeacherVH(parent, onRecyclerViewClickListener)
            TYPE_TEACHER_NOTICES -> MainTeacherNoticesVH(parent, onRecyclerViewClickListener)
            // This case alone builds its holder without onRecyclerViewClickListener, so the
            // adapter passes that listener to no teacher-review row.
            TYPE_TEACHER_REVIEWS -> MainTeacherReviewsVH(parent)
            TYPE_NOTICES -> MainNoticesVH(parent, onRecyclerViewClickListener)
            TYPE_NOTICES_HEADER -> MainNoticeHeaderVH(parent, onRecyclerViewClickListener)
            TYPE_FAQ_LIST -> MainFAQVH(parent, onRecyclerViewClickListener)
            TYPE_FAQ_HEADER -> MainFAQHeaderVH(parent, onRecyclerViewClickListener)
            TYPE_SERVICE_CENTER -> MainServiceCenterVH(parent, onRecyclerViewClickListener)
            else -> MainFAQVH(parent, onRecyclerViewClickListener)
        }
    }

    /**
     * Each model class is registered exactly once and each constant is used exactly once. A new
     * section needs a model class, a constant, a register call here and a matching branch in
     * onCreateView.
     */
    override fun registerViewType() {
        register(MainBannerList::class.java, TYPE_MAIN_BANNER)
        register(MainPlayingRecordList::class.java, TYPE_PLAYING_RECORD)
        register(MainBestPackageList::class.java, TYPE_BEST_PACKAGES)
        register(MainBestSlotList::class.java, TYPE_SLOT)
        register(MainBestCoursesList::class.java, TYPE_BEST_COURSES)
        register(MainClassCastList::class.java, TYPE_CLASS_CAST)
        register(MainRecentCourseList::class.java, TYPE_RECENT_COURSES)
        register(MainTeacherNoticeList::class.java, TYPE_TEACHER_NOTICES)
        register(MainBestTeacherList::class.java, TYPE_BEST_TEACHER)
        register(MainTeacherReviewList::class.java, TYPE_TEACHER_REVIEWS)
        // Header and item classes are registered separately, so a notices or FAQ header row gets
        // its own holder distinct from the rows under it.
        register(MainNoticeHeader::class.java, TYPE_NOTICES_HEADER)
        register(MainNotices::class.java, TYPE_NOTICES)
        register(MainFAQHeader::class.java, TYPE_FAQ_HEADER)
        register(MainFAQ::class.java, TYPE_FAQ_LIST)
        register(MainServiceCenter::class.java, TYPE_SERVICE_CENTER)
    }
}

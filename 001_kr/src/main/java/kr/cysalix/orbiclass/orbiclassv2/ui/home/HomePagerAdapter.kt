/*
 * Supplies the home screen's tab pages. The init block builds three parallel lists in which one
 * index gives a page's title, icon resource and fragment, and the pager overrides read from those
 * lists by position. Each fragment is created once, up front, and getItem returns that same
 * instance every time. The page count comes from the fragment list alone.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ui.event.EventFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.LectureFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.main.MainFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.myinfo.MyInfoFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.TeacherListFragment

/**
 * A null FragmentManager fails at once through !!. With this behavior flag, only the current
 * page's fragment is moved to RESUMED.
 */
class HomePagerAdapter(fm :FragmentManager?): FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private lateinit var fragmentList: List<Fragment>
    private lateinit var titleList : List<String>
    private lateinit var iconList : List<Int>

    init {
        val tempTitleList = ArrayList<String>()
        tempTitleList.add("홈")
        tempTitleList.add("이벤트")
        tempTitleList.add("선생님별")
        tempTitleList.add("나의강의실")
        tempTitleList.add("내 정보")
        tempTitleList.add("오르비 학원")
        this.titleList = tempTitleList

        val tempIconList = ArrayList<Int>()
        tempIconList.add(R.drawable.ic_home)
        tempIconList.add(R.drawable.ic_event)
        tempIconList.add(R.drawable.ic_teacher)
        tempIconList.add(R.drawable.ic_lecture)
        tempIconList.add(R.drawable.ic_orbi)
        tempIconList.add(R.drawable.ic_academy)
        this.iconList = tempIconList

        val tempFragmentList = ArrayList<Fragment>()
        tempFragmentList.add(MainFragment())
        tempFragmentList.add(EventFragment())
        tempFragmentList.add(TeacherListFragment())
        tempFragmentList.add(LectureFragment())
        tempFragmentList.add(MyInfoFragment())
        this.fragmentList = tempFragmentList
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns a drawable resource id. A position outside the list throws IndexOutOfBoundsException
     * instead of returning null.
     */
    fun getPageIcon(position : Int): Int?{
        return iconList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}

/*
 * Builds the profile list by creating its section binders once in the constructor and registering
 * each with addBinder in a fixed sequence, ending with a loading bar. Four divider binders are
 * registered between sections, and each is linked through setDependentBinder to the content binder
 * registered after it. Binders callers may need later are public properties, while the dividers
 * and the badge wrapper stay local.
 */
package kr.cysalix.android.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kr.cysalix.android.R
import kr.cysalix.android.ui.adapter.base.ListBindAdapter
import kr.cysalix.android.ui.adapter.binder.BadgeBinder
import kr.cysalix.android.ui.adapter.binder.DuckHistoryBinder
import kr.cysalix.android.ui.adapter.binder.DuckInfoBinder
import kr.cysalix.android.ui.adapter.binder.IconLabelItemBinder
import kr.cysalix.android.ui.adapter.binder.LayoutWrapBinder
import kr.cysalix.android.ui.adapter.binder.PostLoadingBarBinder
import kr.cysalix.android.ui.adapter.binder.ProfileHeaderBinder
import kr.cysalix.android.ui.adapter.binder.ProfileTabBinder
import kr.cysalix.android.ui.adapter.binder.SimpleLayoutViewBinder
import kr.cysalix.android.ui.adapter.binder.TimeLineBinder
import kr.cysalix.android.ui.adapter.binder.UserInfoBinder

/**
 * mContext is used only to build the horizontal layout manager for the badge row.
 */
class ProfileListAdapter(private val mContext: Context) : ListBindAdapter() {

    val profileHeaderBinder: ProfileHeaderBinder
    /**
     * Marked lateinit var even though init assigns each one, so unlike the two val binders they
     * can be reassigned later.
     */
    lateinit var badgeInfoBinder: BadgeBinder
    lateinit var iconLabelBinder: IconLabelItemBinder
    lateinit var profileTabBinder: ProfileTabBinder
    lateinit var userInfoBinder: UserInfoBinder
    lateinit var duckInfoBinder: DuckInfoBinder
    lateinit var timelineBinder: TimeLineBinder
    lateinit var duckHistoryBinder: DuckHistoryBinder
    val postLoadingbarBinder: PostLoadingBarBinder


    init {
        profileHeaderBinder = ProfileHeaderBinder(this)
        addBinder(profileHeaderBinder)

        val dividerViewBinder = SimpleLayoutViewBinder(this, R.layout.partial_profile_cell_divider)
        addBinder(dividerViewBinder)

        badgeInfoBinder = BadgeBinder(this)
        val badgeLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The badge binder is never registered on its own. It is nested in a wrapper that lays its
        // items out in a horizontal row.
        val badgeLayoutWrap = LayoutWrapBinder(this, badgeInfoBinder, badgeLayoutManager)
        // The dependency names the inner badge binder, not the wrapper that is actually
        // registered.
        dividerViewBinder.setDependentBinder(badgeInfoBinder)
        // Match-parent width with wrap-content height spans the list width while sizing to the
        // badges.
        badgeLayoutWrap.setLayoutParams(ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        addBinder(badgeLayoutWrap)

        val dividerViewBinder2 = SimpleLayoutViewBinder(this, R.layout.partial_profile_cell_divider)
        addBinder(dividerViewBinder2)

        iconLabelBinder = IconLabelItemBinder(this)
        dividerViewBinder2.setDependentBinder(iconLabelBinder)
        addBinder(iconLabelBinder)

        val dividerViewBinder3 = SimpleLayoutViewBinder(this, R.layout.partial_profile_cell_divider)
        addBinder(dividerViewBinder3)

        profileTabBinder = ProfileTabBinder(this)
        dividerViewBinder3.setDependentBinder(profileTabBinder)
        addBinder(profileTabBinder)

        // User info, duck info and duck history are registered without a divider in front.
        userInfoBinder = UserInfoBinder(this)
        addBinder(userInfoBinder)

        // The duck info binder is created with isShow set to false, and nothing here turns it on.
        duckInfoBinder = DuckInfoBinder(this).apply { isShow = false }
        addBinder(duckInfoBinder)

        val dividerViewBinder4 = SimpleLayoutViewBinder(this, R.layout.partial_profile_cell_divider)
        addBinder(dividerViewBinder4)

        timelineBinder = TimeLineBinder(this)
        dividerViewBinder4.setDependentBinder(timelineBinder)
        addBinder(timelineBinder)

        duckHistoryBinder = DuckHistoryBinder(this)
        addBinder(duckHistoryBinder)

        // The loading bar is registered after every content binder.
        postLoadingbarBinder = PostLoadingBarBinder(this)
        addBinder(postLoadingbarBinder)

    }

}

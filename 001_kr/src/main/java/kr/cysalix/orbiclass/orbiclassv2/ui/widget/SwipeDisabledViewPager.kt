package kr.cysalix.orbiclass.orbiclassv2.ui.widget

/**
 * A pager that changes page only through its tabs: swipes are not taken.
 */
typealias SwipeDisabledViewPager = kr.cysalix.android.ui.views.widgets.NonSwipeableViewPager

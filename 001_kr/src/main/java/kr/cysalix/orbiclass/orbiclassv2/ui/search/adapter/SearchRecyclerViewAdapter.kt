/*
 * Builds the search result list. It registers each search model class with its own view-type
 * number, and onCreateView turns that number back into the matching view holder. Every holder gets
 * the adapter's onRecyclerViewClickListener, so taps from all row kinds reach one listener along
 * with their view type.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.search.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.search.vh.SearchCourseVH
import kr.cysalix.orbiclass.orbiclassv2.ui.search.vh.SearchEventVH
import kr.cysalix.orbiclass.orbiclassv2.ui.search.vh.SearchTeacherVH
import kr.cysalix.orbiclass.orbiclassv2.ui.search.vh.SearchTitleVH

class SearchRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    /**
     * Each number is tied to a model in registerViewType and to a holder in onCreateView, so a new
     * or changed type must be edited in both places and must stay distinct from the others.
     */
    companion object {
        const val TYPE_SEARCH_EVENT = 30
        const val TYPE_SEARCH_COURSE = 40
        const val TYPE_SEARCH_TEACHER = 50
        const val TYPE_SEARCH_TITLE = 60
    }

    /**
     * An unlisted number, for example 70, does not fail; it falls back to a SearchCourseVH row.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SEARCH_EVENT -> SearchEventVH(parent, onRecyclerViewClickListener)
        TYPE_SEARCH_COURSE -> SearchCourseVH(parent, onRecyclerViewClickListener)
        TYPE_SEARCH_TEACHER -> SearchTeacherVH(parent, onRecyclerViewClickListener)
        TYPE_SEARCH_TITLE -> SearchTitleVH(parent, onRecyclerViewClickListener)
        else -> SearchCourseVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(SearchCourse::class.java, TYPE_SEARCH_COURSE)
        register(SearchTeacher::class.java, TYPE_SEARCH_TEACHER)
        register(SearchEvent::class.java, TYPE_SEARCH_EVENT)
        register(SearchTitle::class.java, TYPE_SEARCH_TITLE)
    }
}

/*
 * Runs a keyword search and shows the mixed results in one adapter. The search button trims the
 * typed text and asks the view model. The view model's successSearch callback replaces the list.
 * The row listener opens a course screen, a teacher page or an event's landing URL in the class
 * web view.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.search

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassSearchBinding
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.ui.search.adapter.SearchRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.search.SearchViewModel

/**
 * Searches courses, teachers and events by keyword; a row opens its course, teacher page or event.
 */
class SearchActivity : BaseActivity<ActivityClassSearchBinding, SearchViewModel>(), SearchViewModel.SearchView {

    /**
     * This is lateinit and assigned in createView, so successSearch arriving before createView
     * would throw.
     */
    private lateinit var searchAdapter: SearchRecyclerViewAdapter

    override fun getLayoutId(): Int = R.layout.activity_class_search

    override fun createViewModel(): SearchViewModel = SearchViewModel(this, this)

    override fun createView() {
        binding = setBinding()
        searchAdapter = SearchRecyclerViewAdapter(this).apply { setOnRecyclerViewClickListener(searchRecyclerListener) }
        binding.recyclerSearch.layoutManager = LinearLayoutManager(this)
        binding.recyclerSearch.adapter = searchAdapter
        binding.btnSearch.setOnClickListener { search() }
    }

    private fun search() {
        // Text that is empty after trimming, such as "   ", sends no request.
        val keyword = binding.searchEditText.text?.toString()?.trim()
        if (!keyword.isNullOrEmpty()) viewModel?.requestGetSearch(keyword)
    }

    override fun successSearch(mapper: List<Any>) {
        // The adapter's clear does not notify, so the list is emptied and notified first. The
        // insert notice for positions 0 to size-1 that addItems sends then matches the adapter's
        // contents.
        searchAdapter.clear()
        searchAdapter.notifyDataSetChanged()
        searchAdapter.addItems(mapper)
    }

    private val searchRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            // The item's class picks the target, whatever the view type, and other classes are
            // ignored. For example, a SearchTeacher with id 7 opens "teacher/7". An event without
            // a landingUrl opens nothing.
            when (item) {
                is SearchCourse -> Navi.to(this@SearchActivity, Navi.Screen.COURSE) { putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, item.id) }
                is SearchTeacher -> Navi.to(this@SearchActivity, Navi.Screen.TEACHER_DETAIL, data = "teacher/${item.id}")
                is SearchEvent -> item.landingUrl?.let { startActivity(ClassWebViewActivity.createIntent(this@SearchActivity, it)) }
            }
        }
    }
}

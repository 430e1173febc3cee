/*
 * Runs a text search and turns the reply into one flat list that mixes section headers and result
 * rows. requestGetSearch subscribes to the service call and passes the output of mapperSearch to
 * successSearch. Failures are handed, together with the listener, to
 * RetrofitException.asApiException. mapperSearch emits courses, then teachers, then events, and
 * puts a SearchTitle before each group only when that group is non-empty.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.search

import android.content.Context
import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.search.GetSearch
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class SearchViewModel(context: Context, viewModelListener: SearchView?) : BaseViewModel<SearchViewModel.SearchView>(context, viewModelListener) {

    /**
     * The network, timeout and unknown-error callbacks have empty default bodies, so an
     * implementer that overrides only successSearch silently ignores those events.
     */
    interface SearchView : BaseView {
        fun successSearch(mapper: List<Any>)
        override fun onNetworkError() {

        }

        override fun onTimeout() {

        }

        override fun onUnknownError(error: RetrofitException) {

        }
    }

    fun requestGetSearch(search: String) {
        val disposable = createDisposable(service.requestGetSearch(search))
            .subscribe({
                // With a null listener the safe call skips mapperSearch entirely.
                viewModelListener?.successSearch(mapperSearch(it))
            }, {
                RetrofitException.asApiException(it, viewModelListener)
            })
        addDisposable(disposable)
    }

    private fun mapperSearch(response: BaseResponse<GetSearch.Response>): List<Any> {
        val array = mutableListOf<Any>()
        // When items is null the result is an empty list. For example, two courses, no teachers
        // and one event give five entries: a course header, two courses, an event header and one
        // event.
        response.data.items?.let { items ->
            if(items.courses.isNotEmpty()){
                array.add(SearchTitle("강좌"))
            }
            items.courses.forEach { course ->
                array.add(
                    SearchCourse(
                        course.id,
                        course.pictureUrl,
                        course.subject,
                        course.subtitle,
                        course.teacher?.id
                    )
                )
            }

            // The teacher group gets its header only when at least one teacher is present, so
            // empty groups leave no orphan title in the list.
            if(items.techer.isNotEmpty()){
                array.add(SearchTitle("선생님"))
            }
            items.techer.forEach { teacher ->
                array.add(
                    SearchTeacher(
                        teacher.circleIconUrl,
                        teacher.subject,
                        teacher.category.categoryFactory(),
                        teacher.id
                    )
                )
            }

            if(items.events.isNotEmpty()){
                array.add(SearchTitle("이벤트"))
            }
            items.events.forEach { event ->
                array.add(
                    SearchEvent(
                        event.id,
                        event.landingUrl,
                        event.pictureUrl,
                        event.title
                    )
                )
            }
        }

        return array
    }
}

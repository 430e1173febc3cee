/*
 * Loads events from the service and splits them into current and expired EventListEvent rows,
 * which are kept in two public lists on the view model. On success, mapperEventList rebuilds both
 * lists, and then the view gets successEventList with only a header carrying the current count.
 * The view therefore has to read eventList and expiredEventList itself after that callback. A
 * failure skips the mapping and calls endRefresh, while the success path never calls endRefresh
 * here.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.event

import android.content.Context

import io.reactivex.functions.Consumer

import kr.cysalix.orbiclass.orbiclassv2.ext.formatDate
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.event.GetEvent
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class EventViewModel(context: Context, viewModelListener: EventView?) : BaseViewModel<EventViewModel.EventView>(context, viewModelListener) {

    /**
     * Rebuilt on each successful requestGetEventList and holds EventListEvent entries whose
     * isExpired is false.
     */
    var eventList = mutableListOf<Any>()
    /**
     * Works like eventList but holds the response's expired events, each flagged with isExpired
     * true.
     */
    var expiredEventList = mutableListOf<Any>()

    interface EventView : BaseView {
        // Called in this view model only from the error branch of requestGetEventList.
        fun endRefresh()

        override fun onNetworkError() {}

        override fun onTimeout() {}

        override fun onUnknownError(error: RetrofitException) {}

        fun successEventList(mapperEventList: List<Any>)
    }

    fun requestGetEventList() {
        addDisposable(
            createDisposable(
                service.requestGetEvent()
            ).subscribe(
                Consumer {
                    viewModelListener?.successEventList(mapperEventList(it))
                },
                Consumer {
                    RetrofitException.asApiException(it)
                    viewModelListener?.endRefresh()
                }
            )
        )
    }

    // Fills eventList and expiredEventList; the returned list only holds the header
    private fun mapperEventList(response: BaseResponse<GetEvent.Response>): List<Any> {
        val list = mutableListOf<Any>()

        // Clearing first means a repeated refresh replaces the rows instead of appending
        // duplicates.
        eventList.clear()
        expiredEventList.clear()

        val events = response.data.events
        // A null events or expired list is skipped, which leaves the matching list empty.
        events?.forEach {
            eventList.add(EventListEvent(
                title = it.title,
                desc = it.description,
                content = it.contents,
                startDate = it.startDate.formatDate(),
                endDate = it.endDate.formatDate(),
                id = it.id,
                mobileContent = it.mobileContents,
                pictureUrl = it.pictureUrl,
                isExpired = false
            ))
        }

        val expired = response.data.expired
        expired?.forEach {
            expiredEventList.add(EventListEvent(
                title = it.title,
                desc = it.description,
                content = it.contents,
                startDate = it.startDate.formatDate(),
                endDate = it.endDate.formatDate(),
                id = it.id,
                mobileContent = it.mobileContents,
                pictureUrl = it.pictureUrl,
                isExpired = true
            ))
        }

        // totalCount counts current events only: 3 current and 5 expired gives 3.
        list.add(
            EventListHeader(
                totalCount = eventList.size
            )
        )

        return list
    }
}

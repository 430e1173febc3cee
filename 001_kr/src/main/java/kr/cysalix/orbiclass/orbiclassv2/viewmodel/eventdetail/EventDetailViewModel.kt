/*
 * Fetches one event's detail through the shared service and passes its title and mobile HTML
 * content to the listener. requestGetEventDtail wraps the call with createDisposable and registers
 * the subscription through addDisposable. Its error handler is empty, and the listener is called
 * only when the response carries an event.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.eventdetail

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class EventDetailViewModel(context: Context, viewModelListener: EventDetailView) : BaseViewModel<EventDetailViewModel.EventDetailView>(context, viewModelListener) {


    fun requestGetEventDtail(eventId: Int) {
        addDisposable(createDisposable(service.requestGetEventDetail(eventId))
                .subscribe({
                    // A response with a null event triggers no callback, so the view keeps
                    // whatever it already shows.
                    it.data.event?.let {
                        viewModelListener?.successEventDetail(it.title, it.mobileContents)
                    }

                }, {

                }))
    }

    interface EventDetailView : BaseView {
        override fun onNetworkError() {
            TODO("not implemented")
        }

        override fun onTimeout() {
            TODO("not implemented")
        }

        override fun onUnknownError(error: RetrofitException) {
            TODO("not implemented")
        }

        fun successEventDetail(title: String?, html: String?)
    }
}

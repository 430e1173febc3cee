/*
 * Shows a swipe-to-refresh list of events. On creation it builds the adapter and asks the view
 * model for events, and the view model answers through successEventList or endRefresh.
 * successEventList fills the adapter with the mapped items, then adds either the ongoing or the
 * expired list. isEventSelected picks which list, and the header tab clicks set that flag while
 * swapping the shown rows. Tapping an event row opens its page in ClassWebViewActivity.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.event

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentEventBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.event.adapter.EventListRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.event.EventViewModel

class EventFragment :
        BaseFragment<FragmentEventBinding, EventViewModel>(),
        EventViewModel.EventView {
    override fun getLayoutId(): Int = R.layout.fragment_event

    override fun createViewModel(): EventViewModel? = context?.let { EventViewModel(it, this) }

    /**
     * initLayout runs before the request, so eventListAdapter is assigned before any response
     * callback writes into it.
     */
    override fun createView() {
        initLayout()
        viewModel?.requestGetEventList()
    }

    lateinit var eventListAdapter: EventListRecyclerViewAdapter
    /**
     * Tracks the shown tab: true for ongoing events, false for expired ones. It is kept so that a
     * refresh rebuilds the same tab.
     */
    private var isEventSelected: Boolean = true

    private val recyclerClickListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            when (viewType) {
                EventListRecyclerViewAdapter.TYPE_EVENT -> {
                    // Rows of this type are expected to carry an EventListEvent; any other item
                    // type throws ClassCastException here.
                    val event = item as EventListEvent
                    // The event id is appended to the page path, so an event with id 12 opens a
                    // URL ending in /event/12.
                    context?.run {
                        // Open the event page in the in-app web view through the link redirector
                        val intent = ClassWebViewActivity.createIntent(
                                this,
                                "https://link.example/l?url=https://class.example/event/${event.id}"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    }
                }
                EventListRecyclerViewAdapter.TYPE_EVENT_HEADER -> {

                    when (view?.id) {
                        R.id.tab1 -> {
                            //진행중인 이벤트
                            isEventSelected = true
                            viewModel?.eventList?.let {
                                // Swaps the shown rows for the ongoing list and forces a full
                                // redraw. If the view model has no list yet, only the flag changes
                                // and the rows stay as they were.
                                eventListAdapter.addAfterClear(
                                        it,
                                        EventListRecyclerViewAdapter.TYPE_EVENT_HEADER
                                )
                                eventListAdapter.notifyDataSetChanged()
                            }
                        }
                        R.id.tab2 -> {
                            //지난 이벤트
                            isEventSelected = false
                            viewModel?.expiredEventList?.let {
                                // Same as the ongoing tab, but with the expired list. A null list
                                // leaves the rows unchanged while the flag still flips to false.
                                eventListAdapter.addAfterClear(
                                        it,
                                        EventListRecyclerViewAdapter.TYPE_EVENT_HEADER
                                )
                                eventListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initLayout() {
        // Fails fast with NullPointerException when the fragment has no context, which also keeps
        // the context!! on the next line from failing.
        context ?: throw NullPointerException()

        eventListAdapter = EventListRecyclerViewAdapter(context!!)
        eventListAdapter.setOnRecyclerViewClickListener(recyclerClickListener)

        binding.recyclerEvent.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = eventListAdapter
        }

        // Pull-to-refresh re-runs the same request; endRefresh or successEventList stops the
        // spinner afterwards.
        binding.refresh.setOnRefreshListener {
            viewModel?.requestGetEventList()
        }
    }

    /**
     * Failure path: stops the spinner and shows the offline layout in place of the list. That
     * layout is looked up by id and skipped if absent.
     */
    override fun endRefresh() {
        binding.refresh.isRefreshing = false

        requireView().findViewById<View>(R.id.layoutOffline)?.show()
        binding.recyclerEvent.hide()
    }

    override fun successEventList(mapperEventList: List<Any>) {
        requireView().findViewById<View>(R.id.layoutOffline)?.hide()
        binding.recyclerEvent.show()

        binding.refresh.isRefreshing = false

        // Clearing first drops the old rows, so repeated refreshes do not stack duplicates.
        eventListAdapter.clear()
        eventListAdapter.notifyDataSetChanged()

        // The mapped items come first and the selected tab's list is appended after them. For
        // example, with tab2 selected the rows are the mapped items followed by the expired
        // events.
        eventListAdapter.addItems(mapperEventList)

        when (isEventSelected) {
            true -> viewModel?.eventList?.let {
                eventListAdapter.addItems(it)
            }
            false -> {
                viewModel?.expiredEventList?.let {
                    eventListAdapter.addItems(it)
                }
            }
        }
    }
}

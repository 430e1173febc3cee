/*
 * Displays one event row with an image, a date range and an HTML description in a WebView. The
 * binding is created at construction, so initHolder can configure the WebView and attach the row
 * click handler before onViewBind fills the fields for each item. A row tap sends the view type,
 * the bound event and the adapter position to the shared listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.event.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemEventBinding
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class EventVH(parent: ViewGroup, listener: OnRecyclerViewClickListener? = null) : BaseViewHolder<EventListEvent>(R.layout.item_event, parent, listener) {

    var binding : ItemEventBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.let {eventBinding ->
            eventBinding.webviewEvent?.let {
                it.settings.javaScriptEnabled = true
                // Scripts inside the description HTML can run, and textZoom 70 draws its text at
                // 70 percent size.
                it.settings.textZoom = 70
            }
            eventBinding.base.setOnClickListener {
                // The click is dropped when viewType is null. The event sent is whatever
                // onViewBind last put into the binding.
                onRecyclerViewClickListener?.onClick(viewType ?: return@setOnClickListener, null,binding?.event, adapterPosition)
            }
        }
    }

    override fun onViewBind(item: EventListEvent?) {
        binding?.let {
            it.event = item
            // With no picture URL the drawable is cleared, so a recycled holder does not show the
            // previous event's image.
            item?.pictureUrl?.let { pictureUrl -> ImageLoader.load(it.imgvEventPicture, pictureUrl) } ?: it.imgvEventPicture.setImageDrawable(null)
            // A null item gives the text "기간 : null ~ null", because the templates print null
            // values as-is.
            it.date.text = "기간 : ${it.event?.startDate} ~ ${it.event?.endDate}"
            it.webviewEvent.loadDataWithBaseURL("", item?.desc, "text/html", "UTF-8", "")
        }
    }

    override fun onViewBind(item: EventListEvent?, payloads: MutableList<Any>) {

    }
}

/*
 * Shows one event: it reads the event id from the launching intent, asks the view model to fetch
 * that event, and renders the returned HTML in a WebView with the title in the toolbar. createView
 * sets up the WebView before sending the request, so the link-handling client is already in place
 * when successEventDetail, the EventDetailView callback, loads the page.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.eventdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityEventDetailBinding
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.eventdetail.EventDetailViewModel

class EventDetailActivity : BaseActivity<ActivityEventDetailBinding, EventDetailViewModel>(), EventDetailViewModel.EventDetailView {
    /**
     * Id of the event to show; it stays 0 when the intent carries no EXTRA_KEY_EVENT_DETAIL_ID.
     */
    private var eventId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_event_detail
    }

    override fun createView() {
        binding = setBinding()
        eventId = intent.getIntExtra(EXTRA_KEY_EVENT_DETAIL_ID, 0)
        initLayout()
        // This is sent after initLayout, so the WebView settings and clients exist before any
        // result reaches successEventDetail.
        viewModel?.requestGetEventDtail(eventId)
    }

    override fun createViewModel(): EventDetailViewModel {
        return EventDetailViewModel(this, this)
    }

    private fun initLayout() {
        binding?.apply {
            webviewEventPage.settings?.javaScriptEnabled = true
            webviewEventPage.webChromeClient = WebChromeClient()
            // Links inside the event page open in an external viewer
            webviewEventPage.webViewClient = object : WebViewClient() {
                // Callback with a plain URL string. Returning true stops the WebView from
                // navigating. If no app can handle the link, the exception is dropped and the tap
                // does nothing.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val intentLink = Uri.parse(url)
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, intentLink))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

                // Same handling for the request-based callback that newer API levels call.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val intentLink = Uri.parse(request?.url.toString())
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, intentLink))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            }
        }
    }

    override fun successEventDetail(title: String?, html: String?) {
        binding?.apply {
            // With null base and history URLs, the HTML loads as a standalone document, and
            // text/html with UTF-8 tells the WebView how to read the string.
            webviewEventPage.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
            toolbrTitle.text = title
        }
    }

    companion object {
        const val EXTRA_KEY_EVENT_DETAIL_ID = "extra.key.event.detail.id"
    }
}

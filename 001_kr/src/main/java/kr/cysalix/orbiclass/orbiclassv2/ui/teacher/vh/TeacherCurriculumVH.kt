/*
 * Displays a teacher's curriculum as HTML in a WebView. Each bind turns on JavaScript, installs
 * default chrome and view clients, and loads item.curriculum as UTF-8 text/html with no base URL.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherCurriculum
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherCurriculumVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<TeacherCurriculum>(R.layout.item_teacher_curriculum, parent, onRecyclerViewClickListener) {
    override fun initHolder() {}
    override fun onViewBind(item: TeacherCurriculum?) {
        // The view is looked up on every bind because this holder keeps no reference to it. If the
        // layout has no webviewCurri, loading is skipped.
        val webviewCurriculum = itemView.findViewById<WebView>(R.id.webviewCurri)
        if (webviewCurriculum != null) {
            webviewCurriculum.apply {
                settings?.apply {
                    javaScriptEnabled = true
                }
                webChromeClient = WebChromeClient()
                // A plain WebViewClient makes link navigation load inside this WebView instead of
                // passing it to another app.
                webViewClient = WebViewClient()
                loadDataWithBaseURL(null, item?.curriculum, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onViewBind(item: TeacherCurriculum?, payloads: MutableList<Any>) {}
}

/*
 * Shows a TeacherVideo's video field, an HTML string, in a WebView inside a list row: each bind
 * sets up the bound webviewVideo view and loads that string as a page.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherVideoBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherVideo
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class TeacherVideoVH(parent:ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherVideo>(R.layout.item_teacher_video, parent, onRecyclerViewClickListener)
{

    var binding:ItemTeacherVideoBinding? = DataBindingUtil.bind<ItemTeacherVideoBinding>(itemView)

    override fun onViewBind(item: TeacherVideo?) {
        binding?.let {
            // Every call is null-safe, so a binding without the WebView skips all setup.
            with(it.webviewVideo){
                this?.settings?.javaScriptEnabled = true
                this?.webChromeClient = WebChromeClient()
                // A WebViewClient keeps page navigation inside this WebView instead of handing it
                // to another app; the WebChromeClient serves page requests such as dialogs.
                this?.webViewClient = WebViewClient()
                this?.loadDataWithBaseURL(null, item?.video, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onViewBind(item: TeacherVideo?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

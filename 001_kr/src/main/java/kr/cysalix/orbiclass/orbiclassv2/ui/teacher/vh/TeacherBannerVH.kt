/*
 * Shows one teacher banner row from a TeacherBanner. The constructor binds the inflated item to
 * data binding and computes an image width once. initHolder wires the clicks that open and close
 * the description layer, and onViewBind fills the banner image and two web views. All three share
 * the binding field and null-check it before each use.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherBannerBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.getDeviceWidthPer
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class TeacherBannerVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseViewHolder<TeacherBanner>(R.layout.item_teacher_banner, parent, onRecyclerViewClickListener) {
    var binding: ItemTeacherBannerBinding? = null
    /**
     * Width value from getDeviceWidthPer with factor 0.6f. It is computed once in init and written
     * into the banner image's layout params on every bind.
     */
    var widthPer = 0
    override fun initHolder() {
        val binding = this.binding
        if (binding != null) {
            // Tapping the profile opens the description layer; tapping the item closes it
            binding.profile.setOnClickListener {
                binding.layoutWebView.show()
            }
            binding.root.setOnClickListener {
                binding.layoutWebView.hide()
            }
        }
    }

    override fun onViewBind(item: TeacherBanner?) {
        if (binding != null) {
            binding!!.banner = item
            binding!!.imgvTeacherBanner.layoutParams.width = widthPer
            ImageLoader.load(binding!!.imgvTeacherBanner, item?.bannerImageUrl)
            // A null item, or a null or empty home string, hides the home web view instead of
            // loading blank HTML. Otherwise the view is shown and loaded with the HTML and no base
            // URL.
            if (item?.home.isNullOrEmpty()) {
                binding!!.webviewBanner.hide()
            } else {
                binding!!.webviewBanner.show()
                binding!!.webviewBanner.loadDataWithBaseURL(null, item?.home, "text/html", "UTF-8", null)
            }
            binding!!.webviewProfile?.apply {
                settings?.apply {
                    javaScriptEnabled = true
                    // textZoom is a percentage of the default text size, so the description
                    // renders at 70 percent.
                    textZoom = 70
                }
                webChromeClient = WebChromeClient()
                webViewClient = WebViewClient()
                loadDataWithBaseURL(null, item?.desc, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onViewBind(item: TeacherBanner?, payloads: MutableList<Any>) {}

    init {
        binding = DataBindingUtil.bind(itemView)
        widthPer = getDeviceWidthPer(context!!, 0.6f)
    }
}

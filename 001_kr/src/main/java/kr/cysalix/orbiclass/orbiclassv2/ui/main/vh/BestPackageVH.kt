/*
 * Binds one best-package entry into item_best_packages. It fixes the item width, formats both
 * prices with the 원 suffix and hides the original price when it matches the unit price. Taps on
 * the root view go to the shared click listener with TYPE_BEST_PACKAGES and the package bound at
 * tap time.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestPackagesBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.getDeviceWidthPer
import kr.cysalix.orbiclass.orbiclassv2.ext.invisible
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class BestPackageVH(
        parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainBestPackageList.MainBestPackage>(R.layout.item_best_packages, parent, onRecyclerViewClickListener) {

    /**
     * Computed once per holder from getDeviceWidthPer with 0.6f, then written into the item's
     * layout params on every bind.
     */
    var widthPer = getDeviceWidthPer(context!!, 0.6f)
    var binding = DataBindingUtil.bind<ItemBestPackagesBinding>(itemView)

    override fun initHolder() {
        binding?.base?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_BEST_PACKAGES, null, binding?.bestPackage, adapterPosition)
            }
        })
    }

    override fun onViewBind(item: MainBestPackageList.MainBestPackage?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainBestPackageList.MainBestPackage?) {
        binding?.let {
            itemView.layoutParams.width = widthPer
            it.bestPackage = item

            it.origPrice.text = item?.origPrice.toString() + "원"
            it.unitPrice.text = item?.unitPrice.toString() + "원"
            // Reads back the package assigned just above. With origPrice 30000 and unitPrice
            // 30000, only "30000원" stays visible. With 30000 and 25000, both prices and the line
            // view are shown.
            if(it.bestPackage?.origPrice == it.bestPackage?.unitPrice) {
                it.origPrice.invisible()
                it.lineOrigPrice.invisible()
            } else {
                it.origPrice.show()
                it.lineOrigPrice.show()
            }

            // The elvis branch runs only when the item or its imageUrl is null, and it clears a
            // picture left by a previous bind of this recycled view.
            item?.imageUrl?.also { imgUrl ->
                ImageLoader.load(it.imgvBestPackage, imgUrl)
            } ?: it.imgvBestPackage.setImageDrawable(null)
        }
    }
}

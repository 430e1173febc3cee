/*
 * Shows one package row in a recycler list. It binds a MyPackage to the row's data-binding layout
 * and loads its picture. Taps on the row's base view go to the shared click listener along with
 * the item and its position.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.vh

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMypackageBinding
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class MyPackageVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<MyPackage>(R.layout.item_mypackage, parent, onRecyclerViewClickListener) {

    var binding = DataBindingUtil.bind<ItemMypackageBinding>(itemView)

    /**
     * Kept so the click handler, registered once in initHolder, reports the item bound most
     * recently rather than the one present at setup.
     */
    var holderItem: MyPackage? = null

    override fun initHolder() {
        binding?.let {
            it.base.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onRecyclerViewClickListener?.let {
                        // A click is reported only when both a listener and a view type are set,
                        // and the view argument passed is always null.
                        viewType?.let { type ->
                            it.onClick(type, null, holderItem, adapterPosition)
                        }
                    }
                }
            })
        }
    }

    override fun onViewBind(item: MyPackage?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MyPackage?) {
        holderItem = item

        binding?.let {
            it.myPackage = item
            ImageLoader.load(it.imgvMyPackage, item?.pictureUrl)
        }
    }
}

/*
 * Binds one class-cast entry into item_class_cast by handing the model to the layout's classCast
 * variable, which leaves all field display to the layout's binding expressions. Taps on the root
 * view go to the shared click listener with TYPE_CLASS_CAST.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemClassCastBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter

class ClassCastVH(
        parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainClassCastList.MainClassCast>(R.layout.item_class_cast, parent, onRecyclerViewClickListener) {

    var binding = DataBindingUtil.bind<ItemClassCastBinding>(itemView)

    override fun initHolder() {
        binding?.base?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // binding?.classCast is read at tap time, so the click reports whatever was bound
                // last, or null if nothing has been bound yet.
                onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_CLASS_CAST, null, binding?.classCast, adapterPosition)
            }
        })
    }

    override fun onViewBind(item: MainClassCastList.MainClassCast?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainClassCastList.MainClassCast?) {
        binding?.let {
            it.classCast = item
        }
    }
}

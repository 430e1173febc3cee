/*
 * Binds one FAQ entry through data binding. The binding is created from itemView when the holder
 * is built, and initHolder makes the whole row clickable. Each full bind stores the item in the
 * binding's faq variable, which the click handler then reads back.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainFaqBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class MainFAQVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainFAQ>(R.layout.item_main_faq, parent, onRecyclerViewClickListener) {

    /**
     * Nullable because DataBindingUtil.bind is declared to return null. Every use goes through ?.,
     * so a null binding means the row shows nothing and ignores taps.
     */
    var binding: ItemMainFaqBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.run {
            root.setOnClickListener {
                // faq is read from the binding when the tap happens, so the listener receives the
                // item from the latest onViewBind, not whatever was bound when initHolder ran. A
                // null viewType drops the tap.
                onRecyclerViewClickListener?.onClick(
                    viewType ?: return@setOnClickListener,
                    null,
                    faq,
                    adapterPosition
                )
            }
        }
    }

    override fun onViewBind(item: MainFAQ?) {
        binding?.run {
            faq = item
        }
    }

    /**
     * Payload binds leave faq unchanged.
     */
    override fun onViewBind(item: MainFAQ?, payloads: MutableList<Any>) {
    }
}

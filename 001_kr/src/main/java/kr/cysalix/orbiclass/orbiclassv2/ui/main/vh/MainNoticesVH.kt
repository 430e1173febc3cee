/*
 * Binds one notice through data binding. The binding comes from itemView when the holder is
 * constructed, and initHolder makes the whole row clickable. Each full bind writes the item into
 * the binding's notice variable, and the click handler later reads it from there.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainNoticesBinding
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class MainNoticesVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainNotices>(R.layout.item_main_notices, parent, onRecyclerViewClickListener) {

    /**
     * Nullable because DataBindingUtil.bind is declared to return null. All uses go through ?., so
     * with no binding the row neither shows data nor reacts to taps.
     */
    var binding: ItemMainNoticesBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.run {
            root.setOnClickListener {
                // notice is read at tap time, so after recycling, the listener gets the notice
                // from the most recent bind. The tap is dropped when viewType is null.
                onRecyclerViewClickListener?.onClick(
                    viewType ?: return@setOnClickListener,
                    null,
                    notice,
                    adapterPosition
                )
            }
        }
    }

    override fun onViewBind(item: MainNotices?) {
        binding?.run {
            notice = item
        }
    }

    /**
     * Payload binds leave the bound notice unchanged.
     */
    override fun onViewBind(item: MainNotices?, payloads: MutableList<Any>) {
    }
}

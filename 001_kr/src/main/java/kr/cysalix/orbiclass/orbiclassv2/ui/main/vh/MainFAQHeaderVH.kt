/*
 * Header row for the FAQ section whose only behaviour is its "more" text. A tap reports the
 * holder's viewType and current adapterPosition to the shared click listener, with null for both
 * the view and data arguments. Binding does nothing because the header carries no data.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class MainFAQHeaderVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<MainFAQHeader>(R.layout.item_main_faq_header, parent, onRecyclerViewClickListener) {

    override fun initHolder() {
        // If viewType is null, return@setOnClickListener leaves the lambda before onClick runs and
        // the tap is dropped. adapterPosition is read when the tap happens, so it reflects where
        // the holder sits at that moment.
        itemView.findViewById<AppCompatTextView>(R.id.more).setOnClickListener {
            onRecyclerViewClickListener?.onClick(
                viewType ?: return@setOnClickListener,
                null,
                null,
                adapterPosition
            )
        }
    }

    /**
     * There are no fields to bind.
     */
    override fun onViewBind(item: MainFAQHeader?) {
    }

    override fun onViewBind(item: MainFAQHeader?, payloads: MutableList<Any>) {
    }
}

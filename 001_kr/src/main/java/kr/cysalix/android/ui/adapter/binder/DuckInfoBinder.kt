/*
 * Supplies a single-row section that shows a DuckInfo balance. The row count comes only from
 * isShow, and the text comes from duckInfo, which callers assign. The row inflates a data-bound
 * layout and fills one text view.
 */
package kr.cysalix.android.ui.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.android.R
import kr.cysalix.android.databinding.ViewHolderDuckInfoBinding
import kr.cysalix.android.domain.models.DuckInfo
import kr.cysalix.android.ui.adapter.base.DataBindAdapter
import kr.cysalix.android.ui.adapter.base.DataBinder
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder

class DuckInfoBinder(dataBindAdapter: DataBindAdapter) : DataBinder<DuckInfoBinder.VH>(dataBindAdapter) {

    var duckInfo : DuckInfo? = null
    /**
     * Row count follows this flag alone. If it is true while duckInfo is null, the row appears
     * with its text left unset.
     */
    var isShow = true

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun bindViewHolder(holder: VH?, position: Int) {
        holder?.binding?.let {
            // A null duckInfo skips binding, so the view keeps any earlier text.
            val item = duckInfo ?: return
            // For example, a balance of 12 shows as "12 XDK".
            it.txtvDuckInfoXDK.text = "${item.balance} XDK"
        }
    }

    override fun onViewRecycled(viewHolder: VH) {
    }

    override fun newViewHolder(parent: ViewGroup?): VH {
        val binding = DataBindingUtil.inflate<ViewHolderDuckInfoBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.view_holder_duck_info, parent, false)

        return VH(binding)
    }

    class VH(binding: ViewHolderDuckInfoBinding)
        : BinderViewHolder<ViewHolderDuckInfoBinding>(binding)
}

/*
 * Supplies one section of a binder-based list: it holds a mutable list of DuckHistory rows,
 * reports that list's size as its item count, inflates a data-bound row per view holder, and
 * copies each row's key, date and value into three text views. Callers fill or empty items
 * directly. Null entries still count as rows.
 */
package kr.cysalix.android.ui.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.android.R
import kr.cysalix.android.databinding.ViewHolderDuckHistoryBinding
import kr.cysalix.android.domain.models.DuckHistory
import kr.cysalix.android.ui.adapter.base.DataBindAdapter
import kr.cysalix.android.ui.adapter.base.DataBinder
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder

class DuckHistoryBinder(dataBindAdapter: DataBindAdapter) : DataBinder<DuckHistoryBinder.VH>(dataBindAdapter) {

    var items : MutableList<DuckHistory?>
        = arrayListOf<DuckHistory?>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindViewHolder(holder: VH?, position: Int) {
        holder?.binding?.let {
            // A null entry returns before any text is set, so a reused holder keeps the previous
            // row's text.
            val item = items[position] ?: return
            it.txtvDuckHistoryKey.text = item.key
            it.txtvDuckHistoryAge.text = item.date
            // Value is shown with toString.
            it.txtvDuckHistoryValue.text = item.value.toString()
        }
    }

    override fun onViewRecycled(viewHolder: VH) {
    }

    fun clear() {
        this.items.clear()
    }

    override fun newViewHolder(parent: ViewGroup?): VH {
        val binding = DataBindingUtil.inflate<ViewHolderDuckHistoryBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.view_holder_duck_history, parent, false)

        return VH(binding)
    }

    class VH(binding: ViewHolderDuckHistoryBinding)
        : BinderViewHolder<ViewHolderDuckHistoryBinding>(binding)
}

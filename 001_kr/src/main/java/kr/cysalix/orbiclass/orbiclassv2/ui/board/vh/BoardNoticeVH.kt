/*
 * Shows one BoardNotice row through data binding and reports taps on its base view to the shared
 * click listener, tagged TYPE_NOTICE.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardNoticeBinding
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter.BoardRecyclerViewAdapter

class BoardNoticeVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<BoardNotice>(R.layout.item_board_notice, parent, onRecyclerViewClickListener) {

    /**
     * DataBindingUtil.bind returns null when the inflated view is not a data-binding layout, so
     * every use goes through binding?.run and does nothing in that case.
     */
    var binding: ItemBoardNoticeBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.run {
            // The lambda reads the notice binding variable and adapterPosition when the tap
            // happens, so it reports the item most recently bound by onViewBind, not one captured
            // at setup.
            base.setOnClickListener { v ->
                onRecyclerViewClickListener?.onClick(BoardRecyclerViewAdapter.TYPE_NOTICE,
                    v,
                    notice,
                    adapterPosition)
            }
        }
    }

    /**
     * Left empty; the row changes only through the single-argument overload below.
     */
    override fun onViewBind(item: BoardNotice?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: BoardNotice?) {
        binding?.run {
            notice = item
        }
    }
}

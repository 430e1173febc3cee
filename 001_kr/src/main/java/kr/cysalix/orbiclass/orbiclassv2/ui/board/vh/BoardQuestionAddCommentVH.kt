/*
 * Renders the write-comment row under a question and forwards taps on its write button to the
 * shared listener, tagged TYPE_ADD_COMMENT. onViewBind stores the BoardQuestionAddComment in the
 * binding's question variable, which the click handler reads back later.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionAddCommentBinding
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionAddComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter.BoardRecyclerViewAdapter

class BoardQuestionAddCommentVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<BoardQuestionAddComment>(R.layout.item_board_question_add_comment, parent, onRecyclerViewClickListener) {

    var binding: ItemBoardQuestionAddCommentBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.run {
            // The question variable and adapterPosition are both read at tap time, so after the
            // holder is recycled the listener gets the current row's item and position without the
            // handler being reinstalled.
            btnWriteComment.setOnClickListener { v ->
                onRecyclerViewClickListener?.onClick(BoardRecyclerViewAdapter.TYPE_ADD_COMMENT,
                        v,
                        question,
                        adapterPosition)
            }
        }
    }

    /**
     * Empty; only the full bind below updates this row.
     */
    override fun onViewBind(item: BoardQuestionAddComment?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: BoardQuestionAddComment?) {
        binding?.run {
            question = item
        }
    }
}

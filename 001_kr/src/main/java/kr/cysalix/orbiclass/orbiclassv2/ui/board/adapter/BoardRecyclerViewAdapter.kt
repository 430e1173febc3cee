/*
 * Maps the four board model classes to integer view types and builds the matching data-bound view
 * holder for each type. registerViewType pairs each model class with one of the companion
 * constants, and onCreateView turns that constant back into a holder. Every holder gets the same
 * onRecyclerViewClickListener, and the holders pass these constants back as the first argument of
 * onClick so the listener can tell which kind of row was tapped.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionAddComment
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.board.vh.BoardNoticeVH
import kr.cysalix.orbiclass.orbiclassv2.ui.board.vh.BoardQuestionAddCommentVH
import kr.cysalix.orbiclass.orbiclassv2.ui.board.vh.BoardQuestionCommentVH
import kr.cysalix.orbiclass.orbiclassv2.ui.board.vh.BoardQuestionItemVH

class BoardRecyclerViewAdapter(context: Context): BaseRecyclerViewAdapter(context) {
    /**
     * The values are spaced apart rather than consecutive; only their distinctness matters, since
     * they act both as view-type ids and as click tags.
     */
    companion object {
        const val TYPE_QUESTION = 20
        const val TYPE_ADD_COMMENT = 30
        const val TYPE_COMMENT = 50
        const val TYPE_NOTICE = 60
    }

    /**
     * TYPE_ADD_COMMENT has no branch of its own: 30, and any other unmatched value, falls to the
     * else case and gets a BoardQuestionAddCommentVH.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = when(viewType) {
        TYPE_QUESTION -> BoardQuestionItemVH(parent, onRecyclerViewClickListener)
        TYPE_COMMENT -> BoardQuestionCommentVH(parent, onRecyclerViewClickListener)
        TYPE_NOTICE -> BoardNoticeVH(parent, onRecyclerViewClickListener)
        else -> BoardQuestionAddCommentVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(BoardQuestion::class.java,
                TYPE_QUESTION)
        register(BoardQuestionAddComment::class.java,
                TYPE_ADD_COMMENT)
        register(BoardQuestionComment::class.java,
                TYPE_COMMENT)
        register(BoardNotice::class.java,
                TYPE_NOTICE)
    }
}

/*
 * Displays one comment on a question: its binding variable, content text and the author's profile
 * image. Unlike the other board holders it installs no click handler, so the shared listener never
 * hears from comment rows.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionCommentBinding
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class BoardQuestionCommentVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<BoardQuestionComment>(R.layout.item_board_question_comment, parent, onRecyclerViewClickListener) {

    var binding: ItemBoardQuestionCommentBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
    }

    override fun onViewBind(item: BoardQuestionComment?) {
        binding?.run {
            comment = item
            // The content view is written directly as well as through the comment variable; a null
            // item sets the text to null.
            content.text = item?.content

            // With a null item or a null userProfile, the loader receives a null source together
            // with default_01 as its drawable argument.
            imgvProfile.let {
                // third parameter keeps its default
                ImageLoader.load(it, item?.userProfile, ImageLoader.Type.FIT_CENTER, R.drawable.default_01)
            }
        }
    }

    override fun onViewBind(item: BoardQuestionComment?, payloads: MutableList<Any>) {
    }
}

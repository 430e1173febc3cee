/*
 * Renders a board question with its text, optional attachment and author image, and reports taps
 * on the attachment label to the shared listener, tagged TYPE_QUESTION. onViewBind sets the
 * question binding variable, which the click handler later reads back together with
 * adapterPosition. The attachment views are shown or hidden on every bind.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter.BoardRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class BoardQuestionItemVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<BoardQuestion>(R.layout.item_board_question, parent, onRecyclerViewClickListener) {

    var binding: ItemBoardQuestionBinding? = DataBindingUtil.bind(itemView)

    override fun initHolder() {
        binding?.run {
            // Only the file label is clickable; the handler passes the question last bound, so the
            // receiver can reach that question's file.
            file.setOnClickListener { v ->
                onRecyclerViewClickListener?.onClick(BoardRecyclerViewAdapter.TYPE_QUESTION,
                        v,
                        question,
                        adapterPosition)
            }
        }
    }

    /**
     * Empty; only the full bind below updates the text and the attachment visibility.
     */
    override fun onViewBind(item: BoardQuestion?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: BoardQuestion?) {
        binding?.run {
            question = item
            content.text = item?.content

            // Both branches are needed because holders are recycled: without the hide calls, a
            // question with no file would keep the icon and file name left by the previous row. A
            // null item also takes the else branch.
            if (item?.file != null) {
                icon.show()
                file.show()
                file.text = item?.file?.name
            } else {
                icon.hide()
                file.hide()
            }

            // run makes the ImageView this; a null item or null userProfile is passed straight to
            // the loader.
            imgvProfile.run {
                // third parameter keeps its default
                ImageLoader.load(this, item?.userProfile, ImageLoader.Type.FIT_CENTER, R.drawable.default_01)
            }
        }
    }
}

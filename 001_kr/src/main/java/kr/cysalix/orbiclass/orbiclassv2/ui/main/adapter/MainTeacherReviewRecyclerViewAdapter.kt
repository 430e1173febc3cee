/*
 * Shows teacher reviews with TeacherReviewVH holders, which are created without any click
 * listener. It also provides a DiffUtil callback that compares two review lists.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.TeacherReviewVH

class MainTeacherReviewRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    companion object {
        /**
         * The value 60 matches the teacher notice adapter's constant. It does not clash, because
         * each adapter registers only its own single type.
         */
        const val TYPE_TEACHER_REVIEW = 60
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeacherReviewVH(parent)
    }

    override fun registerViewType() {
        register(MainTeacherReviewList.MainTeacherReview::class.java, TYPE_TEACHER_REVIEW)
    }

    /**
     * A null list counts as size 0. DiffUtil then asks about no positions in it, so the !! in
     * areItemsTheSame is only reached with valid indices. Item identity uses equals on the whole
     * review, while content equality compares only id. DiffUtil checks contents only after equals
     * matched.
     */
    class TeacherReviewDiffCallback(protected var oldList: MutableList<MainTeacherReviewList.MainTeacherReview>?,
                                    protected var newList: MutableList<MainTeacherReviewList.MainTeacherReview>?): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList!![oldItemPosition] == newList!![newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList?.get(oldItemPosition)
            val new = newList?.get(newItemPosition)
            // If both lists are null this yields true (null == null), though DiffUtil never calls
            // it in that case since both sizes are 0.
            return old?.id == new?.id
        }

    }
}

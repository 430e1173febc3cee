/*
 * Builds the lecture screen's list, which mixes free-pass rows, single-lecture rows, comments and
 * replies. registerViewType pairs each model class with a view-type constant, and onCreateView
 * turns the same constants back into view holders. A new row kind therefore needs both a register
 * call and a branch in onCreateView. Clickable holders receive the base adapter's
 * onRecyclerViewClickListener; the two header holders take none.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.event.vh.EventVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureCommentVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureFreePassEmptyVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureFreePassHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureFreePassVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureReCommentVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureSingleHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureSingleLectureEmptyVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh.LectureSingleVH

class LectureRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    /**
     * Constants step by ten per section, and each empty-state type sits one above its item type:
     * for example, free pass is 20 and its empty row is 21.
     */
    companion object{
        const val TYPE_FREE_PASS_HEADER = 10
        const val TYPE_FREE_PASS = 20
        const val TYPE_FREE_PASS_EMPTY = 21
        const val TYPE_SINGLE_LECTURE_HEADER = 30
        const val TYPE_SINGLE_LECTURE = 40
        const val TYPE_SINGLE_LECTURE_EMPTY = 41
        const val TYPE_COMMENT = 50
        const val TYPE_RE_COMMENT = 60
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: type 41 builds LectureSingleLectureEmptyVH with the click listener, while type
        // 30 builds LectureSingleHeaderVH without one.
        return when (viewType){
            TYPE_FREE_PASS_HEADER -> LectureFreePassHeaderVH(parent)
            TYPE_FREE_PASS -> LectureFreePassVH(parent, onRecyclerViewClickListener)
            TYPE_FREE_PASS_EMPTY -> LectureFreePassEmptyVH(parent, onRecyclerViewClickListener)
            TYPE_SINGLE_LECTURE_HEADER -> LectureSingleHeaderVH(parent)
            TYPE_SINGLE_LECTURE -> LectureSingleVH(parent, onRecyclerViewClickListener)
            TYPE_SINGLE_LECTURE_EMPTY -> LectureSingleLectureEmptyVH(parent, onRecyclerViewClickListener)
            TYPE_COMMENT -> LectureCommentVH(parent, onRecyclerViewClickListener)
            TYPE_RE_COMMENT -> LectureReCommentVH(parent, onRecyclerViewClickListener)
            else -> {
                EventVH(parent)
            }
        }
    }

    /**
     * Each model class maps to exactly one constant, and all eight constants from the companion
     * object are registered once.
     */
    override fun registerViewType() {
        register(LectureFreePassHeader::class.java, TYPE_FREE_PASS_HEADER)
        register(LectureFreePass::class.java, TYPE_FREE_PASS)
        register(LectureFreePassEmpty::class.java, TYPE_FREE_PASS_EMPTY)
        register(LectureSingleHeader::class.java, TYPE_SINGLE_LECTURE_HEADER)
        register(LectureSingle::class.java, TYPE_SINGLE_LECTURE)
        register(LectureSingleLectureEmpty::class.java, TYPE_SINGLE_LECTURE_EMPTY)
        register(LectureComment::class.java, TYPE_COMMENT)
        register(LectureReComment::class.java, TYPE_RE_COMMENT)
    }
}

/*
 * Builds the view holder for each row of a mixed lesson list. registerViewType pairs five model
 * classes with integer type constants, and onCreateView turns a type constant back into the
 * matching holder. Each holder gets the adapter's shared click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBookHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonTitle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.LessonBookHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.LessonBookVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.LessonHeaderVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.LessonTitleVH
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh.LessonVH

class LessonRecyclerViewAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    /**
     * Each model class gets its own value. LessonBookVH passes TYPE_LESSON_BOOK as the first
     * argument of onClick, so a listener can tell which kind of row was tapped.
     */
    companion object {
        const val TYPE_LESSON_HEADER = 10
        const val TYPE_LESSON = 20
        const val TYPE_LESSON_TITLE = 30
        const val TYPE_LESSON_BOOK_HEADER = 40
        const val TYPE_LESSON_BOOK = 50
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_LESSON has no branch of its own, so it falls to the else case and gets a LessonVH,
        // as does any type not listed here.
        return when(viewType) {
            TYPE_LESSON_TITLE -> LessonTitleVH(parent, onRecyclerViewClickListener)
            TYPE_LESSON_HEADER -> LessonHeaderVH(parent, onRecyclerViewClickListener)
            TYPE_LESSON_BOOK_HEADER -> LessonBookHeaderVH(parent, onRecyclerViewClickListener)
            TYPE_LESSON_BOOK -> LessonBookVH(parent, onRecyclerViewClickListener)
            else ->LessonVH(parent, onRecyclerViewClickListener)
        }
    }

    /**
     * A constant registered here that has no branch in onCreateView is built as a LessonVH.
     */
    override fun registerViewType() {
        register(LessonTitle::class.java, TYPE_LESSON_TITLE)
        register(Lesson::class.java, TYPE_LESSON)
        register(LessonHeader::class.java, TYPE_LESSON_HEADER)
        register(LessonBookHeader::class.java, TYPE_LESSON_BOOK_HEADER)
        register(LessonBook::class.java, TYPE_LESSON_BOOK)
    }
}

/*
 * Routes clicks on the lesson list's rows by view type. Header buttons add the checked products to
 * the cart, open checkout for them, or open the teacher's notice or question board. A lesson row
 * passes the result of the download-file check to PopupShowConsumer. A book row opens checkout for
 * the book or opens its link. The products helper turns the header's checked course and order
 * books into (slug, 1) pairs for the cart and checkout calls. A failed cast, a null view or a
 * missing id leaves the click without effect.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi

/**
 * LessonActivity's row listener: the header's buttons (10), a lesson row (20) and a book row (50).
 */
class LessonRecyclerListener(val activity: LessonActivity) : OnRecyclerViewClickListener {

    override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
        when (viewType) {
            // A header item whose cast fails is skipped. The clicked view's id picks the action,
            // and ids not listed here do nothing.
            LessonRecyclerViewAdapter.TYPE_LESSON_HEADER -> (item as? LessonHeader)?.let { header ->
                when (view?.id) {
                    // With the course and one order book checked, products gives two pairs, each
                    // (slug, 1). With nothing checked, the array is empty and is passed on as it
                    // is.
                    R.id.btnAddCart -> activity.viewModel?.requestPostAddCart(Navi.createCheckOutParam(*products(header)))
                    R.id.btnCheckOut -> Navi.to(activity, Navi.Screen.CHECK_OUT, data = Navi.createCheckOutUrl(*products(header)))
                    R.id.btnNotice -> Navi.to(activity, Navi.Screen.BOARD, init = TeacherNoticeExtras(this))
                    R.id.btnQuestion -> Navi.to(activity, Navi.Screen.BOARD, init = TeacherQuestionExtras(this))
                }
            }
            // A row whose item is not a Lesson, or has no id, starts nothing. So does a click
            // without a view.
            LessonRecyclerViewAdapter.TYPE_LESSON -> (item as? Lesson)?.id?.let { id ->
                if (view != null) {
                    // Errors from the check go to IgnoreErrorConsumer, and a null position is sent
                    // as 0.
                    activity.viewModel?.isExistDownloadFileInfo(id)
                            ?.subscribe(PopupShowConsumer(activity, view, item, position ?: 0), IgnoreErrorConsumer)
                }
            }
            LessonRecyclerViewAdapter.TYPE_LESSON_BOOK -> (item as? LessonBook)?.let { book ->
                if (view?.id == R.id.pay) {
                    // The pay button checks out the book's atomSlog with a count of one. A book
                    // without an atomSlog does nothing.
                    book.atomSlog?.let { Navi.to(activity, Navi.Screen.CHECK_OUT, data = Navi.createCheckOutUrl(it to 1)) }
                } else if (!book.url.isNullOrEmpty()) {
                    // If no app can open the URL, the exception is swallowed and the click does
                    // nothing.
                    try { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(book.url))) } catch (e: ActivityNotFoundException) { }
                }
            }
        }
    }

    /** The course, when its box is checked, and each checked order book, one of each. */
    private fun products(header: LessonHeader): Array<Pair<String, Int>> {
        val products = mutableListOf<Pair<String, Int>>()
        // The course's slug counts only while the header is checked, and a null slug adds nothing.
        header.slug?.takeIf { header.isChecked }?.let { products.add(it to 1) }
        // Checked books without a slug are dropped, so the array can be shorter than the number of
        // checked boxes.
        header.orderBookList.filter { it.isChecked }.forEach { book -> book.slug?.let { products.add(it to 1) } }
        return products.toTypedArray()
    }
}

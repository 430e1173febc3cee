/*
 * Shows a whole list of teacher questions inside one row of an outer list: each bind builds a
 * fresh TeacherQuestionRecyclerViewAdapter, hands it this holder's click listener, attaches it
 * with a vertical layout to the nested recyclerQuestion view, then copies the item's questions
 * into it. Clicks on inner rows therefore reach the listener this holder was built with.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestionList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter.TeacherQuestionRecyclerViewAdapter

class TeacherQuestionListVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseViewHolder<TeacherQuestionList>(R.layout.item_teacher_question_list, parent, onRecyclerViewClickListener) {

    override fun onViewBind(item: TeacherQuestionList?) {
        // A new adapter is made on every bind, so rows from the item bound before are not carried
        // over when the holder is recycled.
        val adapter = TeacherQuestionRecyclerViewAdapter(itemView.context)
        adapter.setOnRecyclerViewClickListener(onRecyclerViewClickListener)
        itemView.findViewById<RecyclerView?>(R.id.recyclerQuestion)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        val items = mutableListOf<Any>()
        // A null item, or a null or empty questionList, leaves items empty, so the inner list shows
        // no rows.
        item?.let { list ->
            list.questionList?.let { if (it.isNotEmpty()) it.forEach { question -> items.add(question) } }
        }
        adapter.addItems(items)
    }

    override fun onViewBind(item: TeacherQuestionList?, payloads: MutableList<Any>) {}

    override fun initHolder() {}
}

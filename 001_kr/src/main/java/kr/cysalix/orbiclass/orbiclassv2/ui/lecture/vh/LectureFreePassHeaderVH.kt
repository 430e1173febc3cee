/*
 * Header row for the free-pass section. Its layout is fixed and binds nothing, so all three hooks
 * are empty and it takes no click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder

class LectureFreePassHeaderVH(parent: ViewGroup) : BaseViewHolder<LectureFreePassHeader>(R.layout.item_lecture_freepass_header, parent) {

    override fun initHolder() {
    }

    override fun onViewBind(item: LectureFreePassHeader?) {
    }

    override fun onViewBind(item: LectureFreePassHeader?, payloads: MutableList<Any>) {
    }
}

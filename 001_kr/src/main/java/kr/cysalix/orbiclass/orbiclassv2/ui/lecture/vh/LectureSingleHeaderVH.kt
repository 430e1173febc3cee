/*
 * Header row for the single-lecture section. The layout is fixed, so nothing is bound, no click
 * listener is taken and every hook stays empty.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture.vh

import android.view.ViewGroup

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder

class LectureSingleHeaderVH(parent: ViewGroup) : BaseViewHolder<LectureSingleHeader>(R.layout.item_lecture_single_header, parent) {

    override fun initHolder() {
    }

    override fun onViewBind(item: LectureSingleHeader?) {
    }

    override fun onViewBind(item: LectureSingleHeader?, payloads: MutableList<Any>) {
    }
}

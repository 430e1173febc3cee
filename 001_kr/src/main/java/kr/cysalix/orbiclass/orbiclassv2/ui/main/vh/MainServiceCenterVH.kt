/*
 * Turns the email, phone and more views of a fixed row into click sources for the outer list's
 * listener. Each tap reports TYPE_SERVICE_CENTER, the tapped View, no data object and the holder's
 * adapterPosition. Because the type, data and position are the same for all three views, the
 * listener can tell them apart only by the View it receives. Both bind methods are empty because
 * the row shows no per-item data.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_main_service_center.view.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainServiceCenter
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter

class MainServiceCenterVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseViewHolder<MainServiceCenter>(
        R.layout.item_main_service_center,
        parent,
        onRecyclerViewClickListener
    ) {

    override fun initHolder() {
        itemView.run {
            // adapterPosition is read when the tap happens, not when the listener is attached.
            email.setOnClickListener {
                onRecyclerViewClickListener?.onClick(
                    MainRecyclerViewAdapter.TYPE_SERVICE_CENTER,
                    it,
                    null,
                    adapterPosition
                )
            }
            phone.setOnClickListener {
                onRecyclerViewClickListener?.onClick(
                    MainRecyclerViewAdapter.TYPE_SERVICE_CENTER,
                    it,
                    null,
                    adapterPosition
                )
            }

            // The same call as for email and phone is made here; only the View argument differs.
            more.setOnClickListener {
                onRecyclerViewClickListener?.onClick(
                    MainRecyclerViewAdapter.TYPE_SERVICE_CENTER,
                    it,
                    null,
                    adapterPosition
                )
            }
        }
    }

    /**
     * No fields come from the MainServiceCenter item, so binding leaves the views unchanged.
     */
    override fun onViewBind(item: MainServiceCenter?) {

    }

    override fun onViewBind(item: MainServiceCenter?, payloads: MutableList<Any>) {

    }

}

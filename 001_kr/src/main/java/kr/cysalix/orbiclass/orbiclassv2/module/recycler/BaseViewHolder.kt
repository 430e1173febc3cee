/*
 * Base for RecyclerView holders that inflate their row layout into the parent without attaching
 * it, then pass untyped items to typed onViewBind overrides. Subclasses implement initHolder and
 * both binding forms, and the click listener is set at construction or later through addListener.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<ITEM>(@LayoutRes layoutRes: Int = 0, parent: ViewGroup?, listener: kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener? = null):
        RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutRes, parent, false)) {

    var onRecyclerViewClickListener : kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener? = listener
    var context : Context? = parent?.context
    var viewType : Int? = null


    abstract fun initHolder()

    /**
     * ITEM is erased at runtime, so this cast checks nothing and a mismatched item reaches
     * onViewBind unconverted.
     */
    fun onBind(item : Any?, listener: kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener? = null) {
        onViewBind(item as? ITEM)
    }

    /**
     * Payload form for partial rebinds; the payloads are passed on unchanged.
     */
    fun onBind(item : Any?, payloads: MutableList<Any>, listener: kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener? = null) {
        onViewBind(item as? ITEM, payloads)
    }

    abstract fun onViewBind(item : ITEM?)

    abstract fun onViewBind(item : ITEM?, payloads : MutableList<Any>)

    fun addListener(listener: kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener? = null) {
        this.onRecyclerViewClickListener = listener
    }

}

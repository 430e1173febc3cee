/*
 * Callback for clicks on recycler rows; item and position are optional.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

import android.view.View

interface OnRecyclerViewClickListener {
    fun onClick(viewType : Int, view : View?, item : Any? = null, position : Int? = -1)
}

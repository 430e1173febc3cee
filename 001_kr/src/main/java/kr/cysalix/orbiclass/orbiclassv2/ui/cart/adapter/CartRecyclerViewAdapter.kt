/*
 * Shows cart items in a RecyclerView. The adapter ties CartItem to one view type and builds a
 * CartItemVH for each row, passing it the base adapter's click listener. CartDiffCallback lets
 * DiffUtil match rows by item equality and then compare slug, price and count.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.cart.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.cart.vh.CartItemVH

class CartRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    companion object {
        const val TYPE_CART = 38
    }


    class CartDiffCallback(
        old: List<CartItem>?,
        new: List<CartItem>?
    ) : DiffUtil.Callback() {
        /**
         * A null list counts as empty, so diffing from null to a list of three reports three
         * insertions.
         */
        protected var oldList = old
        protected var newList = new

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
            val oldItem = oldList?.get(oldItemPosition)
            val newItem = newList?.get(newItemPosition)
            // Only these three fields decide whether a matched row is rebound: a count change from
            // 1 to 2 returns false and redraws the row, while a change to isCheck alone does not.
            return oldItem?.slug == newItem?.slug
                    && oldItem?.price == newItem?.price
                    && oldItem?.count == newItem?.count
        }

    }

    override fun onCreateView(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored here, so every row gets a CartItemVH.
        return CartItemVH(
            parent,
            onRecyclerViewClickListener
        )
    }

    override fun registerViewType() {
        register(CartItem::class.java, TYPE_CART)
    }

}

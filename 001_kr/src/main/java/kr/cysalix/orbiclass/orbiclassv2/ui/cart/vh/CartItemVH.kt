/*
 * Binds one cart row. initHolder wires the listeners once, and onViewBind fills the row from a
 * CartItem each time it is bound. The buttons and the checkbox all report through the shared click
 * listener with the view type, the clicked view, the binding's cart item and the adapter position,
 * so the receiver tells actions apart by the view. Tapping the row toggles the checkbox, and the
 * checkbox writes its state back into the item.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.cart.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import java.text.NumberFormat
import java.util.Locale

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemCartBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.invisible
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class CartItemVH(parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseViewHolder<CartItem?>(R.layout.item_cart, parent, onRecyclerViewClickListener) {

    var binding: ItemCartBinding? = null

    override fun initHolder() {
        binding = DataBindingUtil.bind(itemView)
        binding?.apply {

            // Flipping isChecked fires the listener set in onViewBind, so a row tap updates
            // isCheck and notifies the listener just like a tap on the box.
            itemView.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
            }

            // Returning false leaves the touch unconsumed, so the checkbox still handles its own
            // taps.
            checkbox.setOnTouchListener { _, _ ->
                false
            }


            btnDown.setOnClickListener {
                // cart is read from the binding when the click happens, so the handler gets the
                // item bound most recently.
                viewType?.let { type ->
                    onRecyclerViewClickListener?.onClick(type, it, cart, adapterPosition)
                }
            }

            btnUp.setOnClickListener {
                viewType?.let { type ->
                    onRecyclerViewClickListener?.onClick(type, it, cart, adapterPosition)
                }
            }

            btnDelete.setOnClickListener {
                viewType?.let { type ->
                    onRecyclerViewClickListener?.onClick(type, it, cart, adapterPosition)
                }
            }

            btnPayment.setOnClickListener {
                viewType?.let { type ->
                    onRecyclerViewClickListener?.onClick(
                        type,
                        btnPayment,
                        cart,
                        adapterPosition
                    )
                }
            }


        }
    }


    override fun onViewBind(item: CartItem?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: CartItem?) {
        binding?.cart = item
        binding?.let {
            it.cart = item

            // The "class" category hides the quantity buttons, and any other category or a null
            // item shows them.
            when (item?.productCategory?.lowercase()) {
                "class" -> {
                    it.btnDown.invisible()
                    it.btnUp.invisible()
                }
                else -> {
                    it.btnDown.show()
                    it.btnUp.show()
                }
            }

            // Both prices are formatted as won, whatever the device's locale.
            it.originPrice.text =
                NumberFormat.getCurrencyInstance(Locale.KOREA).format(item?.originPrice)
            it.price.text =
                NumberFormat.getCurrencyInstance(Locale.KOREA).format(item?.price)

            // Clearing the old listener first stops the state restored on a recycled row from
            // being written back or reported as a click. A null item is shown checked.
            it.checkbox.setOnCheckedChangeListener(null)
            it.checkbox.isChecked = item == null || item.isCheck
            it.checkbox.setOnCheckedChangeListener { button, state ->
                it.cart?.isCheck = state
                viewType?.let { type ->
                    onRecyclerViewClickListener?.onClick(type, button, it.cart, adapterPosition)
                }
            }
        }

    }

}

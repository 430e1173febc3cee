/*
 * Fetches the user's cart, adds items to it and removes items from it through the shared service.
 * Each successful response's cart lines become CartItem rows, which go to the view's successCart.
 * All three request methods build the call, wrap it with createDisposable, subscribe, and register
 * the result with addDisposable. Only the success branch reaches the view, so the view always
 * receives the full cart the server returns.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.cart

import android.content.Context

import io.reactivex.functions.Consumer

import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CartModel
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class CartViewModel(context: Context, viewModelListener: CartView?) : BaseViewModel<CartViewModel.CartView>(context, viewModelListener) {

    /**
     * Network error, timeout and unknown error have empty default bodies here, so an implementer
     * only needs to supply successCart.
     */
    interface CartView : BaseView {
        override fun onNetworkError() {}

        override fun onTimeout() {}

        override fun onUnknownError(error: RetrofitException) {}

        /**
         * Receives the whole cart as mapped by mapperCart, not just the line that changed.
         */
        fun successCart(mapper: List<Any?>)
    }

    fun requestGetCart() {
        addDisposable(
            createDisposable(
                service.requestGetMyCart()
            ).subscribe(
                Consumer {
                    viewModelListener?.successCart(mapperCart(it.data.carts))
                },
                Consumer {
                    // errors are ignored
                }
            )
        )
    }

    /**
     * Item and quantity travel as one argument: slug "abc" with count 2 is sent as "abc(2)".
     */
    fun requestPostCart(slug: String, count: Int) {
        addDisposable(
            createDisposable(
                service.requestPostMyCart("$slug($count)")
            ).subscribe(
                Consumer {
                    viewModelListener?.successCart(mapperCart(it.data.carts))
                },
                Consumer {
                    // errors are ignored
                }
            )
        )
    }

    /**
     * Uses the same slug(count) encoding as requestPostCart.
     */
    fun requestDeleteCart(slug: String, count: Int) {
        addDisposable(
            createDisposable(
                service.requestDeleteMyCart("$slug($count)")
            ).subscribe(
                Consumer {
                    viewModelListener?.successCart(mapperCart(it.data.carts))
                },
                Consumer {
                    // errors are ignored
                }
            )
        )
    }

    /**
     * Keeps the server's order and makes one CartItem per cart line, each starting checked. An
     * empty cart gives an empty list.
     */
    private fun mapperCart(response: List<CartModel.Cart>): List<Any?> {
        val list = mutableListOf<Any?>()
        response.forEach {
            list.add(
                CartItem(
                    isCheck = true,
                    productName = it.name,
                    productCategory = it.type,
                    count = it.quantity,
                    originPrice = it.origLineTotal,
                    slug = it.slug,
                    price = it.lineTotal
                )
            )
        }
        return list
    }
}

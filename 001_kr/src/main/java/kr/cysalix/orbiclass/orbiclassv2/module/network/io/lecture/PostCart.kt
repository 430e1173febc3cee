/*
 * Cart response matching GetCart and DeleteCart exactly: one mutable list of carts.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CartModel

class PostCart {

    data class Response (

        /**
         * 장바구니 목록
         */
        var carts: List<CartModel.Cart>
    )
}

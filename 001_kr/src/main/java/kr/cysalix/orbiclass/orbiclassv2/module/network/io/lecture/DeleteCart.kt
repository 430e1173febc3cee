/*
 * Models a response whose only content is a mutable list of cart entries.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CartModel

class DeleteCart {
    data class Response (

        /**
         * 장바구니 목록
         */
        var carts: List<CartModel.Cart>
    )
}

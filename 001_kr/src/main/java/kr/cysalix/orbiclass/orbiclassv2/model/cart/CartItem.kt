/*
 * Holds one cart row's product, count, prices and a checked flag, checked by default.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.cart

data class CartItem(
    var isCheck: Boolean = true,
    var productName: String?,
    var productCategory: String?,
    var count: Int?,
    var originPrice: Int?,
    var slug: String?,
    var price: Int?
)

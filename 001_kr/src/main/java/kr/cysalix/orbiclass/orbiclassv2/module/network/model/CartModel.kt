/*
 * One cart line as a data class of nullable vars, with both original and current line totals.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

class CartModel {
    data class Cart(
        var slug: String?,
        var name: String?,
        var type: String?,
        var purchasable: Boolean?,
        var quantity: Int?,
        var origLineTotal: Int?,
        var lineTotal: Int?
    )
}

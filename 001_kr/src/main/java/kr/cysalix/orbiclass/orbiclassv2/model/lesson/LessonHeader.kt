/*
 * Holds a lesson header: nullable display and price fields, two check flags, and a mutable list of
 * order books.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lesson

data class LessonHeader(
    var pictureUrl : String?,
    var title : String?,
    var desc : String?,
    var slug : String?,
    var isPurchased: Boolean?,
    var price: String?,
    var isCheckEnabled: Boolean = true,
    var isChecked: Boolean = true,

    var orderBookList: MutableList<OrderBook>
) {

    /**
     * Order books default to unchecked, unlike the header's two flags, which default to checked.
     */
    data class OrderBook(
        var isChecked: Boolean = false,
        var title: String?,
        var slug: String?,
        var price: String?,
        var id: Int?
    )
}

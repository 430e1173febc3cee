/*
 * Data holder for one book tied to a lesson: its name, description, image, price, link and
 * purchase state.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lesson

data class LessonBook(
        var atomSlog: String?
        , var desc: String?
        , var id: Int?
        , var imgUrl: String?
        , var isFree: Boolean?
        , var isLink: Boolean?
        , var name: String?
        , var price: String?
        , var url: String?
        , var isPurchased: Boolean?
)

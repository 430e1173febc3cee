/*
 * Mutable, nullable fields for one free-pass lecture entry, with data-class equality and copy.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureFreePass(
    var title: String?,
    var pictureUrl: String?,
    var category: String?,
    var slug: String?,
    var expiredLimit: String?
)

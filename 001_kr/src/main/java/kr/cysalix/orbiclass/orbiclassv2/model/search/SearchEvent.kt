/*
 * Mutable data holder for an event entry, where only the title is non-null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.search

data class SearchEvent(
        var id: Int?,

        var landingUrl: String? ,

        var pictureUrl: String?,

        var title: String



){

}

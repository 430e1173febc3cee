/*
 * Mutable data holder for a teacher entry, with every one of its fields nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.search

data class SearchTeacher(


        var circleIconUrl: String?,

        var name: String?,
        var category: String?,
        var id: Int?


){

}

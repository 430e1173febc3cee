/*
 * Mutable data holder for a course entry, with all five fields nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.search

data class SearchCourse(
        var id : Int?,
        var pictureUrl: String?,
        var name: String?,
        var title: String?,
        var teacherId: Int?

){

}

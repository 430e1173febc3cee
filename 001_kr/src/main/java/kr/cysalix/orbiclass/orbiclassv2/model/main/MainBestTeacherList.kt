/*
 * Plain data holders wrapping a list of teacher entries.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainBestTeacherList(

    var bestTeacherList: List<MainBestTeacher>
) {
    data class MainBestTeacher(

        var imageUrl: String?,
        var id: Int?,
        var orbiDisplayUrl: String?,
        var majorLessonId: Int?,
        var majorCourseId: Int?
    )
}

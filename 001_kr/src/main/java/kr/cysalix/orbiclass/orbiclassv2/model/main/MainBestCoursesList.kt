/*
 * Holds a list of best courses, each carrying a title, course and teacher ids, a category, a
 * teacher subject and a profile URL, all nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainBestCoursesList(
    var bestCourseList: List<MainBestCourse>
) {
    data class MainBestCourse(
        var title: String?,
        var courseId: Int?,
        var category: String?,
        var teacherSubject: String?,
        var teacherProfileUrl: String?,
        var teacherId: Int?
    )
}

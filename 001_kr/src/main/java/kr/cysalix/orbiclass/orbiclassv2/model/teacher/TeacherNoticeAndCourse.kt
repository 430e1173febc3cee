/*
 * Pairs official notice and recent course lists; unlike their items' fields, neither list is
 * nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherNoticeAndCourse(
    var noticeList : List<TeacherOfficialNotice>,
    var courseList : List<TeacherRecentCourse>
)

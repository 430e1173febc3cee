/*
 * Wraps a non-null list of nested course entries whose five fields are all nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainRecentCourseList(
	var recentCourseList: List<MainRecentCourse>
) {

	data class MainRecentCourse(
		var title: String?,
		var courseId: Int?,
		var teacherSubject: String?,
		var category: String?,
		var teacherId: Int?
	)
}

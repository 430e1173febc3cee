/*
 * Wraps a non-null list of nested teacher notice records; each record's five fields may be null,
 * and createTime is held as text.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainTeacherNoticeList(
	var teacherNoticeList: List<MainTeacherNotice>) {

	data class MainTeacherNotice(
		var title: String?,
		var teacherSubject: String?,
		var createTime: String?,
		var noticeId: Int?,
		var teacherId: Int?
	)

}

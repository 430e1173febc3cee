/*
 * Wraps a non-null list of nested playback records: the list itself cannot be null, but every
 * field of each record can. No unit or range is enforced on contentDuration or lastPosition.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainPlayingRecordList(
	var playList: List<MainPlayingRecord>
) {
	data class MainPlayingRecord(
		var title: String?,
		var subTitle: String?,
		var contentDuration: Int?,
		var courseId: Int?,
		var lastPosition: Int?,
		var category: String?,
		var teacherSubject: String?,
		var imageUrl: String?,
		var teacherId: Int?
	)
}

/*
 * Data class holding a nullable title, id and createTime, with the time kept as text.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainNotices(
	var title: String?,
	var id: Int?,
	var createTime: String?
)

/*
 * Data class of three nullable fields; equality, hashCode and copy cover all three.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainFAQ(
	var title: String?,
	var category: Int?,
	var id: Int?
)

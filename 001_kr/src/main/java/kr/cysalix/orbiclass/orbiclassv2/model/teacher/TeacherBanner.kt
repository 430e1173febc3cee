/*
 * Holds one teacher banner's category, name, image URL and description; every field may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherBanner (
    var isCurriculum : Boolean?,
    var category : String?,
    var categoryValue: Int?,
    var name : String?,
    var bannerImageUrl: String?,
    var desc : String?,
    var home : String?
)

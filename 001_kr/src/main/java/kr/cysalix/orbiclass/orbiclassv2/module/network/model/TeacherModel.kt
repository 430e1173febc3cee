/*
 * Describes teachers and the reviews written about them as plain data holders with every field
 * nullable. A review embeds a whole teacher and a user rather than only their ids. A teacher in
 * turn embeds a major lesson from the course models.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class TeacherModel
{
    // The keywords are a list of string lists, so any grouping of keywords is kept.
    data class Teacher(
        var id: Int?,
        var subject: String?,
        var category: Int?,
        var subCategory: String?,
        var subCategoryColor: String?,
        var imageTileUrl: String?,
        var circleIconUrl: String?,
        var mainBestTeacherImageUrl: String?,
        var slogan: String?,
        var bannerUrl: String?,
        var pictureUrl: String?,
        var majorLesson: CourseModel.MajorLesson?,
        var landingVideo: String?,
        var desc: String?,
        var curriculum: String?,
        var mCurriculumUse: Boolean?,
        var mCurriculum: String?,
        var home: String?,
        var homeMobile: String?,
        var orbiDisplayUrl: String?,
        var tagOrder: List<String>?,
        var teacherKeywords: List<List<String>>?
    )

    // The review's equality compares the creation Date by its millisecond value.
    data class TeacherReview(
        var id: Int?,
        var content: String?,
        var createdAt: Date?,
        var teacher: Teacher?,
        var student: UserModel.User?
    )
}

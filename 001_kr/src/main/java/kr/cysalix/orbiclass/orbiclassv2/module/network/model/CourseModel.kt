/*
 * Nested data classes here describe course catalog records: courses, chapters holding lessons,
 * lesson videos and comments, and books. A Chapter holds its Lesson list, and each Lesson points
 * to Video records. Course and LessonComment also embed teacher and user types from sibling model
 * classes.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

/**
 * The outer class has no members of its own and only groups the nested types under names such as
 * CourseModel.Course.
 */
class CourseModel {
    /**
     * Most fields are nullable, but tags, lectureCount and status are not, so every Course must be
     * given them.
     */
    data class Course(
            var id: Int?,
            var subject: String?,
            var subtitle: String?,
            var teacherId: Int?,
            var teacher: TeacherModel.Teacher?,
            var pictureUrl: String?,
            var tags: List<String>,
            var price: Int?,
            var desc: String?,
            var shortDesc: String?,
            var atomSlug: String?,
            var year: Int?,
            var publishedAt: String?,
            var lectureCount: Int,
            var status: String
    )

    data class MajorLesson(
            var courseId: Int?,
            var id: Int?,
            var subject: String?
    )

    data class Chapter(
            var subject: String?,
            var lessons: List<Lesson>
    )

    /**
     * video and videoHd share the Video shape and either may be null, while viewCount must always
     * be present.
     */
    data class Lesson(
            var id: Int?,
            var subject: String?,
            var subjectColor: String?,
            var subtitle: String?,
            var preview: String?,
            var video: Video?,
            var videoHd: Video?,
            var isFree: Boolean?,
            var viewCount: Int
    )

    data class LessonComment(
            var id: Int?,
            var time: Int?,
            var content: String?,
            var author: UserModel.User?,
            var show: Boolean?
    )

    data class Video(
            var id: Int?,
            var service: Int?,
            var length: Int?
    )

    data class Book(
            var id: Int?,
            var name: String?,
            var desc: String?,
            var imgUrl: String?,
            var url: String?,
            var isLink: Boolean?,
            var atomSlug: String?,
            var isFree: Boolean?,
            var price: Int?
    )
}

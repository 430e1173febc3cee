/*
 * Stores a saved playback position and duration for a lesson, linked to its lesson and course.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

class RecordModel
{
    data class PlayingRecord(
        var lastPosition: Int?,
        var contentDuration: Int?,
        var lessonId: Int?,
        var lesson: CourseModel.Lesson?,
        var courseId: Int?,
        var course: CourseModel.Course?
    )
}

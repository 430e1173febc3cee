/*
 * Wraps one nullable title string in a mutable data class.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lesson

data class LessonTitle(
    var title: String?
)

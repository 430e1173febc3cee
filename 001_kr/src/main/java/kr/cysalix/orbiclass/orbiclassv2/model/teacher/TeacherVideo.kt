/*
 * Nullable mutable holder for a single teacher video value.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherVideo(
    var video: String?
)

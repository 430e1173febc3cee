/*
 * Wraps a single keywords string, which may be null and can be reassigned.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

data class TeacherHotKeyword (
    var keywords : String?
)

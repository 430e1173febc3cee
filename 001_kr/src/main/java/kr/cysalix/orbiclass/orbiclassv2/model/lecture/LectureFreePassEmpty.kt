/*
 * Carries one non-null text string; equality compares that text only.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureFreePassEmpty(
    var text: String
)

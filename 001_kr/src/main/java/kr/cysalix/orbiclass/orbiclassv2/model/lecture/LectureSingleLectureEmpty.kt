/*
 * Holds one non-null text string; two instances are equal when their texts match.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

data class LectureSingleLectureEmpty(
    var text: String
)

/*
 * Bundles a course with its chapters, playing records and book entries, plus a purchase flag, in
 * one response.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CourseModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.RecordModel

class GetLesson {

    /**
     * Only purchased is nullable, so reads need a null check; the other four fields are non-null
     * types.
     */
    data class Response (

        /**
         * 단원 정보
         */
        var chapters: List<CourseModel.Chapter>,

        /**
         * 수업 정보
         */
        var course: CourseModel.Course,

        /**
         * 수강 기록들
         */
        var records: List<RecordModel.PlayingRecord>,

        /**
         * 수업 자료 정보
         */
        var books: List<CourseModel.Book>,

        /**
         * 구매 여부
         */
        var purchased: Boolean?
    )
}

/*
 * Parallels GetFreePass, but its single mutable list holds ExpiredModel course entries instead of
 * packages.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.ExpiredModel

class GetSingleLecture {
    data class Response(

        /**
         * 만료된 단과 목록
         */
        var courses: List<ExpiredModel.CourseExpired>
    )
}

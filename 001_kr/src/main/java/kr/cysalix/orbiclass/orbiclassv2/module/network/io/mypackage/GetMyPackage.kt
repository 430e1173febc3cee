/*
 * Response body holding only a list of courses, matched by property name.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackage

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CourseModel

class GetMyPackage {

    data class Response(
            var courses : List<CourseModel.Course>
    )
}

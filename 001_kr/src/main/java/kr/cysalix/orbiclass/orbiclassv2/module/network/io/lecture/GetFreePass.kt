/*
 * Wraps a response holding just one list of ExpiredModel package entries, in a mutable property.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.ExpiredModel

class GetFreePass {
    data class Response (

        /**
         * 만료된 수강권 목록
         */
        var packages: List<ExpiredModel.PackageExpired>
    )
}

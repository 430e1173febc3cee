/*
 * Rx consumer that throws ApiException, with the meta message and status, whenever a BaseResponse
 * reports success as false.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

import io.reactivex.functions.Consumer
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse

class ErrorConsumer<T : BaseResponse<*>> : Consumer<T> {
    override fun accept(t: T) {
        if (!t.success) {
            throw ApiException(t.meta?.message, t.meta?.status)
        }
    }
}

/*
 * Generic response envelope holding a success flag, optional status metadata, and a typed payload.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io

class BaseResponse<MODEL>(
    var meta: Meta? = null,
    var success: Boolean,
    var data: MODEL
)

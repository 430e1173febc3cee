/*
 * Holds a status code and message, either of which may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io

data class Meta(
    val status: Int?,
    val message: String?
)

/*
 * Carries a server error message and status; only status 403 counts as requiring login.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

class ApiException(message: String?, private val status: Int?) : Exception(message) {

    fun isRequiredLogin(): Boolean {
        return when(status){
            403 -> true
            else -> false
        }
    }

}

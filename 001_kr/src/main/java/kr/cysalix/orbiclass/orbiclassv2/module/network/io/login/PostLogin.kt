/*
 * Pairs the JSON body sent to log in, a username and password, with the reply carrying a session
 * key and success flag.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.login

import com.google.gson.annotations.SerializedName

class PostLogin {

    data class Request(
        @SerializedName("username")
        var userName : String?,
        @SerializedName("password")
        var password : String?
    )

    data class Response(
        @SerializedName("session_key")
        var sessionKey : String?,
        @SerializedName("success")
        var success : Boolean
    )
}

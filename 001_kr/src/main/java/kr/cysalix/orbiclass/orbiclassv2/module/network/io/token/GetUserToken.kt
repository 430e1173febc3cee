/*
 * Models the token response that Gson parses: the JSON "user" object maps onto User through its
 * SerializedName keys.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.token

import com.google.gson.annotations.SerializedName

class GetUserToken {
    data class Response(@SerializedName("user") var user : User){
        /**
         * userName, nickName and profile are filled from the JSON keys username, nickname and
         * avatarUrl.
         */
        data class User(@SerializedName("imin") var imin : Int = 0,
                        @SerializedName("username") val userName : String,
                        @SerializedName("nickname") var nickName: String,
                        @SerializedName("avatarUrl") val profile : String?)
    }

}

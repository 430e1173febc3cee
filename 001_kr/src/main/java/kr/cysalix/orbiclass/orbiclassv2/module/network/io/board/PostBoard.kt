/*
 * Request body carrying a nullable board id and non-null content, which Gson writes under the JSON
 * keys board_id and content.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.board

import com.google.gson.annotations.SerializedName

class PostBoard {
    data class Request(
        @SerializedName("board_id") var boardId: Int?,
        @SerializedName("content") var content: String
    )
}

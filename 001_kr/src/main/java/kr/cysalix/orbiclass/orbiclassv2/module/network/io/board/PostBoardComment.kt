/*
 * Response holding one nullable board comment, which Gson reads from the JSON key comment.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.board

import com.google.gson.annotations.SerializedName

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel

class PostBoardComment {
    data class Response(
        @SerializedName("comment") var comment: BoardModel.BoardComment?
    )
}

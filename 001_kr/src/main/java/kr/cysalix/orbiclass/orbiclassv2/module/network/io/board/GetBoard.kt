/*
 * Models a board listing response with a non-null list of posts, a nullable offset and a nullable
 * writeable flag.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.board

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel

class GetBoard {
    data class Response(
        var offset: Int?,
        var posts: List<BoardModel.BoardPost>,
        var writeable: Boolean?
    )
}

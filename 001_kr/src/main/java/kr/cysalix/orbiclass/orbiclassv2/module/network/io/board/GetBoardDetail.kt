/*
 * Models a single-post response in which post is non-null, while offset and writeable may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.board

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel

class GetBoardDetail {
    data class Response(
        var offset: Int?,
        var post: BoardModel.BoardPost,
        var writeable: Boolean?
    )
}

package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel

class GetComment {

    /**
     * offset is nullable, so check it for null before paging further.
     */
    data class Response(

        /**
         * 최신글을 페이징하기 위한 offset
         */
        var offset: Int?,

        /**
         * 공지, Q&A 목록
         */
        var posts: List<BoardModel.BoardPost>
    )
}

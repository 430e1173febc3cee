/*
 * Loads board pages, writes posts and comments, and maps each response into a mixed list of rows
 * for the listener. Paging state lives in offset. requestGetBoard sends the current value, and
 * mapperBoard replaces it with the offset from each response, so page requests depend on the order
 * their responses arrive. reset() must run before reloading from the first page.
 * requestPostWriteBoard builds a multipart form and sends it either as a new post or as a comment,
 * depending on boardDetailId. Results come back through successWriteBoard or successWriteComment.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.board

import android.content.Context
import java.io.File
import kr.cysalix.orbiclass.orbiclassv2.ext.replaceSeparator
import kr.cysalix.orbiclass.orbiclassv2.ext.timeAgo
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionAddComment
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.GetBoard
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.GetBoardDetail
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.PostBoardComment
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BoardViewModel(context: Context, viewModelListener: BoardViewModel.BoardView?) : BaseViewModel<BoardViewModel.BoardView>(context, viewModelListener) {
    /**
     * Offset to send with the next page request. It starts at 0, is set back to 0 by reset(), and
     * is overwritten from each response, which may make it null.
     */
    private var offset: Int? = 0

    fun reset() {
        offset = 0
    }

    /**
     * The offset is read when the request is built, not when it completes. kind selects the
     * mapping branch in mapperBoard, and my and keyword are passed through to the service
     * unchanged.
     */
    fun requestGetBoard(board: Int, my: Int = 0, keyword: String? = null, isReset: Boolean = false, kind: String) {
        addDisposable(
                createDisposable(service.requestGetBoard(board, my, offset, keyword))
                .subscribe({
                    // The listener clears its list before successBoard delivers the new page, so a
                    // refreshed list holds only this response's items.
                    if (isReset) {
                        viewModelListener?.reset()
                    }
                    // The second argument is true when this page returned no posts or was the last (null offset).
                    viewModelListener?.successBoard(mapperBoard(it.data, kind), it.data.posts.size == 0 || offset == null)
                }, {

                })
        )
    }

    /**
     * "notice" yields BoardNotice rows, and "question" yields question, comment and input rows.
     * Any other kind returns an empty list but still updates offset. For example, a question with
     * two comments becomes four rows: the question, comment, comment, then the add-comment row.
     */
    private fun mapperBoard(data: GetBoard.Response, kind: String): List<Any> {
        val list = ArrayList<Any>()
        // Compared with each author's imin to flag rows written by the current user.
        val imin = UserInfo.getUserImin(context)
        // This runs while the arguments to successBoard are evaluated, so the last-page check
        // there already sees the new offset.
        offset = data.offset
        when (kind) {
            "notice" -> {
                data.posts.forEach { post ->
                    list.add(BoardNotice(
                            post.id,
                            post.content.replaceSeparator(),
                            ArrayList<BoardNotice.BoardFile>().apply {
                                // Null attaches give notices an empty file list, whereas question
                                // rows get null instead.
                                post.attaches?.forEach { file ->
                                    add(BoardNotice.BoardFile(
                                            file.id,
                                            file.name,
                                            file.attachFileUrl
                                    ))
                                }
                            },
                            post.createdAt.timeAgo(),
                            post.teacher?.subject
                    ))
                }
            }
            "question" -> {
                // Rows for one post stay contiguous, and the trailing input row refers to the same
                // question object as the first row.
                data.posts.forEach { post ->
                    val question = BoardQuestion(
                            post.id,
                            post.author?.nickname,
                            post.author?.avatarUrl,
                            post.createdAt.timeAgo(),
                            post.content,
                            (imin == post.author?.imin),
                            if (post.attaches.isNullOrEmpty()) {
                                null
                            } else {
                                // Only the first attachment is carried into a question row; any
                                // others are dropped from the mapping.
                                BoardQuestion.BoardFile(
                                        post.attaches!!.get(0)?.id,
                                        post.attaches!!.get(0)?.name,
                                        post.attaches!!.get(0)?.attachFileUrl
                                )
                            }
                    )

                    list.add(question)

                    post.comments?.forEach { comment ->
                        list.add(
                                BoardQuestionComment(
                                        comment.id,
                                        comment.author?.nickname,
                                        comment.author?.avatarUrl,
                                        comment.createdAt.timeAgo(),
                                        comment.content,
                                        (imin == comment.author?.imin)
                                )
                        )
                    }

                    // 댓글 입력 데이터 삽입
                    list.add(
                            BoardQuestionAddComment(
                                question
                            )
                    )
                }
            }
        }
        return list
    }

    /**
     * boardDetailId 0 means a new post, and any other value means a comment on that post. An empty
     * filePath sends no file part. position is handed back to successWriteComment unchanged.
     */
    fun requestPostWriteBoard(board: Int, boardDetailId: Int = 0, filePath: String = "", content: String, position: Int?) {
        if (boardDetailId == 0) {
            val builder = MultipartBody.Builder()

            if (filePath.isNotEmpty()) {
                val file = File(filePath)
                builder.addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            }

            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("board_id", board.toString())
            builder.addFormDataPart("content", content)
            addDisposable(
                    createDisposable(service.requestPostBoard(board, builder.build()))
                    .subscribe({
                        // A new post comes back as a question row plus its input row, or as null
                        // when the response has no post.
                        viewModelListener?.successWriteBoard(mapperBoard(it.data))
                    }, {

                    })
            )
        } else {
            // The comment form never carries a file part, even when filePath is given.
            val builder = MultipartBody.Builder()

            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("board_id", board.toString())
            builder.addFormDataPart("content", content)
            builder.addFormDataPart("post_id", boardDetailId.toString())
            addDisposable(
                    createDisposable(service.requestPostBoardComment(board, boardDetailId, builder.build()))
                    .subscribe({
                        viewModelListener?.successWriteComment(mapperComment(it.data), position)
                    }, {

                    })
            )
        }
    }

    /**
     * Every field is read null-safely, so a response without a comment still yields a
     * BoardQuestionComment whose fields are null. Ownership is judged with the same imin
     * comparison used for list rows.
     */
    private fun mapperComment(data: PostBoardComment.Response): Any {
        val imin = UserInfo.getUserImin(context)
        return BoardQuestionComment(
                data.comment?.id,
                data.comment?.author?.nickname,
                data.comment?.author?.avatarUrl,
                data.comment?.createdAt.timeAgo(),
                data.comment?.content,
                (imin == data.comment?.author?.imin)
        )
    }

    /**
     * Mirrors the question branch of the paging mapper, but adds no comment rows. The result is
     * exactly [question, add-comment row], or null when post is null.
     */
    private fun mapperBoard(data: GetBoardDetail.Response): List<Any>? {
        val list = ArrayList<Any>()
        val imin = UserInfo.getUserImin(context)

        return data.post?.let { post ->
            val question = BoardQuestion(
                    post.id,
                    post.author?.nickname,
                    post.author?.avatarUrl,
                    post.createdAt.timeAgo(),
                    post.content,
                    (imin == post.author?.imin),
                    if (post.attaches.isNullOrEmpty()) {
                        null
                    } else {
                        BoardQuestion.BoardFile(
                                post.attaches!!.get(0)?.id,
                                post.attaches!!.get(0)?.name,
                                post.attaches!!.get(0)?.attachFileUrl
                        )
                    }
            )

            list.add(question)

            list.add(BoardQuestionAddComment(question))

            list
        }
    }

    /**
     * Only reset and the three success callbacks need implementing, because the error callbacks
     * default to empty bodies.
     */
    interface BoardView : BaseView {
        override fun onNetworkError() {}
        override fun onTimeout() {}
        override fun onUnknownError(error: RetrofitException) {}
        fun reset()
        fun successWriteBoard(board: List<Any>?)
        fun successWriteComment(comment: Any?, position: Int?)
        fun successBoard(mapper: List<Any>, loadMore: Boolean)
    }
}

/*
 * Fetches one board post and delivers it to the listener as a BoardDetail. requestGetBoardDetail
 * wraps the service call with the base class's createDisposable and registers the subscription
 * through addDisposable. A success is converted by mapperBoardDetail. A failure is passed,
 * together with the same listener, to RetrofitException.asApiException.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.board

import android.content.Context
import kr.cysalix.orbiclass.orbiclassv2.ext.timeAgo
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardDetail
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class BoardDetailViewModel(context: Context, viewModelListener: BoardDetailViewModel.BoardDetailView?) : BaseViewModel<BoardDetailViewModel.BoardDetailView>(context, viewModelListener) {

    fun requestGetBoardDetail(board: Int, boardId: Int) {
        addDisposable(
                createDisposable(service.requestGetBoardDetail(board, boardId))
                .subscribe({
                    viewModelListener?.successBoardDetail(mapperBoardDetail(it.data.post))
                }, {
                    RetrofitException.asApiException(it, viewModelListener)
                })
        )
    }

    /**
     * createdAt becomes relative text through timeAgo. A missing author gives a null nickname.
     * Null attaches give a null file list rather than an empty one, and each attachment keeps its
     * id, name and URL in order.
     */
    private fun mapperBoardDetail(boardPost: BoardModel.BoardPost): BoardDetail {
        return BoardDetail(
                boardPost.content,
                boardPost.author?.nickname,
                boardPost.createdAt.timeAgo(),
                boardPost.attaches?.map { BoardDetail.BoardFile(it.id, it.name, it.attachFileUrl) }?.toMutableList()
        )
    }

    /**
     * The three error callbacks have empty default bodies, so an implementer only has to supply
     * successBoardDetail.
     */
    interface BoardDetailView : BaseView {
        override fun onNetworkError() {}

        override fun onTimeout() {}

        override fun onUnknownError(error: RetrofitException) {}

        fun successBoardDetail(item: BoardDetail)
    }
}

/*
 * Shows a paged list of board notices or questions and lets the user write posts and comments
 * through a dialog. createView reads the board id and kind from the intent, wires up the adapter
 * and listeners, then asks BoardViewModel for the first page. The view model replies through the
 * BoardView callbacks (successBoard, successWriteBoard, successWriteComment and reset), which
 * update the adapter. The isBreak flag is shared between the scroll listener and successBoard. A
 * gallery result is handed to whichever BoardWriteView the last showWriteDialog call created.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityBoardBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionAddComment
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.RecyclerViewEndlessScroll
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter.BoardRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.util.PictureUtil
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.board.BoardViewModel

class BoardActivity : BaseActivity<ActivityBoardBinding, BoardViewModel>(), BoardViewModel.BoardView {

    companion object {
        const val EXTRA_BOARD_ID = "extra.board.id"
        const val EXTRA_BOARD_KIND = "extra.board.kind"

        const val EXTRA_BOARD_KIND_QUESTION = "question"
        const val EXTRA_BOARD_KIND_NOTICE = "notice"

        /**
         * Checked in onActivityResult; a picked image's real path is passed to the current write
         * view.
         */
        const val REQUEST_CODE_GALLERY = 3030
    }

    /**
     * Board id from the intent, 0 when the extra is absent; sent with every list and write
     * request.
     */
    internal var board = 0
    internal lateinit var boardAdapter: BoardRecyclerViewAdapter
    private var boardWriteView: BoardWriteView? = null
    /**
     * Set to true when onLoadMore requests a page and set to the loadMore value in successBoard;
     * while true, onLoadMore sends no request.
     */
    internal var isBreak = false
    /**
     * Nothing in this class changes it, so refresh and load-more requests pass 0, the same value
     * as the first request.
     */
    private var my = 0
    private var boardKind = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_board
    }

    override fun createView(){
        binding = setBinding()
        board = intent.getIntExtra(EXTRA_BOARD_ID, 0)
        boardKind = intent.getStringExtra(EXTRA_BOARD_KIND)

        initLayout()

        // First page: the second argument is 0 and the fourth is false, while the pull-to-refresh
        // request passes true.
        viewModel?.requestGetBoard(board, 0, null, false,boardKind)
    }

    override fun createViewModel(): BoardViewModel {
        return BoardViewModel(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                // path is null when the intent has no data or PictureUtil returns null, and then
                // nothing is set.
                var path = uri?.let { PictureUtil.getRealPathFromURI(this, it) }

                if (path != null) {
                    // Null until showWriteDialog has run once, in which case the path is dropped.
                    boardWriteView?.setFileData(path)
                }
            }
        }
    }

    private val questionRecyclerListener = object : OnRecyclerViewClickListener {

        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            // The item is cast to the type matching viewType; any other view type is ignored.
            when(viewType) {
                // notice item: open its detail screen
                BoardRecyclerViewAdapter.TYPE_NOTICE -> {
                    val boardNotice = item as BoardNotice
                    Navi.to(this@BoardActivity, Navi.Screen.BOARD_DETAIL) {
                        putExtra(BoardDetailActivity.EXTRA_BOARD_DETAIL_ID, boardNotice.id)
                        putExtra(EXTRA_BOARD_ID, board)
                    }
                }
                // question item: open the attached file
                BoardRecyclerViewAdapter.TYPE_QUESTION -> {
                    val boardQuestion = item as BoardQuestion
                    // Only taps on the file view open the attachment; other taps on a question row
                    // do nothing.
                    if (view?.id == R.id.file) {
                        // If no installed app can handle the URL, the exception is caught and the
                        // tap has no effect.
                        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(boardQuestion.file?.attachFileUrl))) } catch (e: ActivityNotFoundException) { }
                    }
                }
                // "add comment" row under a question
                BoardRecyclerViewAdapter.TYPE_ADD_COMMENT -> {
                    val addComment = item as BoardQuestionAddComment
                    // No dialog opens if the question or its id is null.
                    addComment.question?.id?.let {
                        showWriteDialog(it, position)
                    }
                }

            }
        }
    }

    /**
     * boardDetailId 0 writes a new post; a nonzero id targets that question. position is forwarded
     * to requestPostWriteBoard.
     */
    internal fun showWriteDialog(boardDetailId: Int = 0, position: Int? = -1) {
        // A fresh view is created on each call and replaces the field, so later gallery results go
        // to this dialog.
        boardWriteView = BoardWriteView(this)
        val dialog = AlertDialog.Builder(this, R.style.DialogTheme)
                .setNegativeButton("취소", {_, _ -> })
                .setPositiveButton("작성", {_, _ ->
                    Log.d(BoardActivity::class.java.simpleName, "boardWriteView write text ${boardWriteView?.getContentString()}")

                    boardWriteView?.run {
                        // Values are read when the button is tapped, so a file path set after the
                        // dialog opened is included.
                        viewModel?.requestPostWriteBoard(boardId, getBoardDetailId(), getFilePath(), getContentString(), position)
                    }
                })
                .setView(boardWriteView)
                .setCancelable(false)
                .create()

        // Clearing and setting the ids happens before show, so the dialog never displays stale
        // input.
        boardWriteView?.run {
            clear()
            boardId = board
            if (boardDetailId != 0) {
                setBoardDetailId(boardDetailId)
            }
        }

        dialog.show()
    }

    private fun initLayout(){
        boardAdapter = BoardRecyclerViewAdapter(this)
        boardAdapter.setOnRecyclerViewClickListener(questionRecyclerListener)

        binding?.run {
            recyclerBoard.layoutManager = LinearLayoutManager(this@BoardActivity, LinearLayoutManager.VERTICAL, false)
            recyclerBoard.adapter = boardAdapter
            // endlessScroll is a property initializer and is already built by the time createView
            // runs.
            recyclerBoard.addOnScrollListener(endlessScroll)

            refresh.setOnRefreshListener {
                // View model state is reset before the refresh request is sent.
                viewModel?.reset()
                viewModel?.requestGetBoard(board, my, null, true,boardKind)
            }

            layoutEmpty?.findViewById<TextView>(R.id.txtvEmpty)?.run {
                text = "게시글이 없습니다."
            }

            btnWrite.setOnClickListener {
                showWriteDialog()
            }

            // Notice boards are read-only here, so the write button is hidden for them.
            if(boardKind == EXTRA_BOARD_KIND_NOTICE) btnWrite.hide() else btnWrite.show()
        }
    }

    protected var endlessScroll = RecyclerViewEndlessScroll().apply {
        setOnLoadMore(object : RecyclerViewEndlessScroll.OnLoadMore {
            override fun onLoadMore() {
                if (!isBreak) {
                    isBreak = true
                    // The adapter shows its loading state until endLoadMore is called in
                    // successBoard.
                    boardAdapter.startLoadMore()
                    viewModel?.requestGetBoard(board, my, null, false,boardKind)
                }
            }
        })
    }

    override fun reset() {
        boardAdapter.clear()
        boardAdapter.notifyDataSetChanged()
    }

    override fun successBoard(mapper: List<Any>, loadMore: Boolean) {
        // Posted to the RecyclerView, so the updates run on the main thread in its queue.
        binding!!.recyclerBoard.post {
            isBreak = loadMore
            binding!!.refresh.isRefreshing = false

            // The empty view appears only when the new page is empty and the adapter holds
            // nothing. An empty page after 20 loaded items keeps the list visible.
            if (mapper.isEmpty() && boardAdapter.itemCount == 0) {
                binding!!.layoutEmpty?.show()
                binding!!.recyclerBoard.hide()
            } else {
                binding!!.layoutEmpty?.hide()
                binding!!.recyclerBoard.show()
            }

            boardAdapter.endLoadMore(mapper)
        }
    }

    override fun successWriteBoard(board: List<Any>?) {
        // New posts are inserted at index 0, at the top of the list.
        boardAdapter.addItems(board, 0)
    }

    override fun successWriteComment(comment: Any?, position: Int?) {
        // With a null position the comment is not inserted.
        position?.let {
            boardAdapter.add(comment, it)
            boardAdapter.notifyItemInserted(it)
        }
    }

}

/*
 * Shows one board post. The two ids passed as intent extras go to the view model's request. The
 * view model reports back through successBoardDetail, which fills the text and builds one
 * clickable row per attached file. The error callbacks only defer to the base activity.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityBoardDetailBinding
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardDetail
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.board.BoardDetailViewModel

class BoardDetailActivity : BaseActivity<ActivityBoardDetailBinding, BoardDetailViewModel>(), BoardDetailViewModel.BoardDetailView {


    companion object {

        const val EXTRA_BOARD_ID = "extra.board.id"
        const val EXTRA_BOARD_DETAIL_ID = "extra.board.detail.id"
    }


    private var boardId: Int = 0
    private var boardDetailId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_board_detail
    }

    override fun createView() {
        // The binding must be set here, before the request, since successBoardDetail writes
        // through it and does nothing while it is null.
        binding = setBinding()

        initLayout()


        // A missing extra reads as 0.
        boardId = intent.getIntExtra(EXTRA_BOARD_ID, 0)
        boardDetailId = intent.getIntExtra(EXTRA_BOARD_DETAIL_ID, 0)

        viewModel?.requestGetBoardDetail(boardId,boardDetailId)
    }

    override fun createViewModel(): BoardDetailViewModel {
        // This activity is passed in both places; it implements BoardDetailView, which declares
        // the success callback.
        return BoardDetailViewModel(this,this)
    }

    override fun successBoardDetail(item: BoardDetail) {

        binding?.apply {

            content.text = item.content

            // Example: teacher name A and write date B give the title "A | B".
            title.text = item.teacherName + " | " + item.writeDate

            // A null file list adds no rows; each file adds one inflated row to fileList.
            item.files?.forEach { boardFile ->
                val view = LayoutInflater.from(this@BoardDetailActivity).inflate(R.layout.layout_notice_file,
                    null)

                val base =  view.findViewById<ConstraintLayout>(R.id.base)
                base.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW,Uri.parse(boardFile.attachFileUrl))
                    // When no app can open the file URL, the tap does nothing.
                    try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                }

                val file =  view.findViewById<AppCompatTextView>(R.id.file)

                file.text = boardFile.name
                fileList.addView(view)
            }
        }
    }

    private fun initLayout() {

    }

    override fun onNetworkError() {
        super.onNetworkError()
    }

    override fun onTimeout() {
        super.onTimeout()
    }

    override fun onUnknownError(error: RetrofitException) {
        super.onUnknownError(error)
    }

}

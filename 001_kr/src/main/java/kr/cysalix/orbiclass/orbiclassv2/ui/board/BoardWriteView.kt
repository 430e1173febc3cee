/*
 * A form view for writing or editing a board post. It inflates the write layout, keeps the board
 * id, the detail id and a picked file path, and exposes getters for the hosting screen to read.
 * Setting a detail id switches it to edit mode by hiding the file controls. clear resets every
 * field and shows those controls again.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.board

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show

class BoardWriteView @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var boardId = 0

    private var filePath = ""

    init {
        inflate(context, R.layout.dialog_board_write,this)

        initLayout()
    }

    private fun initLayout() {

        findViewById<AppCompatButton>(R.id.btnFileAdd).setOnClickListener {
            var intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            (context as AppCompatActivity).startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Select Image"
                ), BoardActivity.REQUEST_CODE_GALLERY
            )

        }
    }

    fun setFileData(fileData: String) {
        filePath = fileData
        // Shows only the last path segment: "/a/b/photo.jpg" gives "photo.jpg", and a path with no
        // slash is shown whole because lastIndexOf returns -1.
        findViewById<AppCompatTextView>(R.id.file).text = fileData.substring(fileData.lastIndexOf("/") + 1)
    }

    fun getFilePath(): String {
        return filePath
    }

    fun getContentString():String {
        return findViewById<AppCompatEditText>(R.id.editContent).text.toString()
    }


    fun setBoardDetailId(detailId: Int) {
        boardDetailId = detailId

        // 수정은 이미지 등록 불가능
        findViewById<AppCompatButton>(R.id.btnFileAdd).hide()
        findViewById<AppCompatTextView>(R.id.file).hide()
    }

    private var boardDetailId = 0

    fun getBoardDetailId() : Int {
        return boardDetailId
    }

    /**
     * Returns the view to its new-post state, undoing the hiding done by setBoardDetailId.
     */
    fun clear() {

        boardId = 0
        boardDetailId = 0
        findViewById<AppCompatEditText>(R.id.editContent).setText("")
        filePath = ""
        findViewById<AppCompatTextView>(R.id.file).text = ""
        findViewById<AppCompatButton>(R.id.btnFileAdd).show()
        findViewById<AppCompatTextView>(R.id.file).show()
    }

}

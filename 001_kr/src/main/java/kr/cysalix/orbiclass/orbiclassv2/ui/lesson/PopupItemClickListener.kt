package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.checkOffLine

class PopupItemClickListener(val outer: PopupShowConsumer) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Items are matched by title text, so each branch must use the same string resource the
        // popup added.
        when (item.title) {
            // A lesson with a null id makes the stream and download items do nothing.
            outer.activity.resources.getString(R.string.lecture_play_streaming_sd) -> outer.lesson.id?.let { id ->
                checkOffLine(
                    outer.activity,
                    outer.activity.binding.recyclerLesson,
                    PopupStreamSdAction(id, this)
                )
            }
            outer.activity.resources.getString(R.string.lecture_play_streaming_hd) -> outer.lesson.id?.let { id ->
                checkOffLine(
                    outer.activity,
                    outer.activity.binding.recyclerLesson,
                    PopupStreamHdAction(id, this)
                )
            }
            outer.activity.resources.getString(R.string.lecture_download_video_sd) -> outer.lesson.id?.let { id ->
                checkOffLine(
                    outer.activity,
                    outer.activity.binding.recyclerLesson,
                    PopupDownloadSdAction(id, this)
                )
            }
            outer.activity.resources.getString(R.string.lecture_download_video_hd) -> outer.lesson.id?.let { id ->
                checkOffLine(
                    outer.activity,
                    outer.activity.binding.recyclerLesson,
                    PopupDownloadHdAction(id, this)
                )
            }
            // Play and delete pass the whole lesson and need no id check here.
            outer.activity.resources.getString(R.string.lecture_play_downloaded_video) -> outer.activity.playForDownload(outer.lesson, outer.position)
            outer.activity.resources.getString(R.string.lecture_delete_download_video) -> outer.activity.deleteDownloaded(outer.lesson, outer.position)
        }
        // Every click, including an unmatched title, is reported as handled.
        return true
    }
}

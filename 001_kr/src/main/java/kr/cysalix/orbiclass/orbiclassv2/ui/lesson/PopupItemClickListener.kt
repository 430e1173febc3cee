/*
 * Handles a click in the lesson popup menu by matching the clicked item's title against the same
 * string resources that PopupShowConsumer used to build the menu. Streaming and download choices
 * need a lesson id. Each of these is wrapped in a small action object and handed to checkOffLine,
 * together with the activity and its lesson recycler view. The two downloaded-video choices call
 * LessonActivity directly with the whole lesson and its position.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.checkOffLine

class PopupItemClickListener(val popup: PopupShowConsumer) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The match is on displayed text, so renaming a string resource changes the label here and
        // in PopupShowConsumer at the same time; a title that matches no branch does nothing.
        when (item.title) {
            // If lesson.id is null the let block is skipped, so the click is consumed without any
            // action.
            popup.activity.resources.getString(R.string.lecture_play_streaming_sd) -> popup.lesson.id?.let { id ->
                checkOffLine(
                    popup.activity,
                    popup.activity.binding.recyclerLesson,
                    PopupStreamSdAction(id, this)
                )
            }
            popup.activity.resources.getString(R.string.lecture_play_streaming_hd) -> popup.lesson.id?.let { id ->
                checkOffLine(
                    popup.activity,
                    popup.activity.binding.recyclerLesson,
                    PopupStreamHdAction(id, this)
                )
            }
            popup.activity.resources.getString(R.string.lecture_download_video_sd) -> popup.lesson.id?.let { id ->
                checkOffLine(
                    popup.activity,
                    popup.activity.binding.recyclerLesson,
                    PopupDownloadSdAction(id, this)
                )
            }
            popup.activity.resources.getString(R.string.lecture_download_video_hd) -> popup.lesson.id?.let { id ->
                checkOffLine(
                    popup.activity,
                    popup.activity.binding.recyclerLesson,
                    PopupDownloadHdAction(id, this)
                )
            }
            // Unlike the four branches above, these two do not check lesson.id and do not go
            // through checkOffLine.
            popup.activity.resources.getString(R.string.lecture_play_downloaded_video) -> popup.activity.playForDownload(popup.lesson, popup.position)
            popup.activity.resources.getString(R.string.lecture_delete_download_video) -> popup.activity.deleteDownloaded(popup.lesson, popup.position)
        }
        // Returns true for every item, including unmatched ones, marking the click as handled.
        return true
    }
}

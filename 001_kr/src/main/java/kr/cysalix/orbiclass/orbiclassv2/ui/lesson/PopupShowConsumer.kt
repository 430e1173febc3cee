/*
 * Builds and shows the lesson's popup menu once it knows whether the lesson's video was already
 * downloaded, then keeps the activity, anchor view, lesson and position for the click listener.
 * The menu item titles are the contract that PopupItemClickListener matches on.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.PopupMenu

import io.reactivex.functions.Consumer

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson

class PopupShowConsumer(val activity: LessonActivity, val view: View, val lesson: Lesson, val position: Int) :
    Consumer<Boolean> {
    // isExist: whether the lesson's video has already been downloaded
    override fun accept(isExist: Boolean) {
        // Anchored to the tapped view and aligned to its end edge.
        val menu = PopupMenu(activity, view, Gravity.END)
        if (lesson.videoSD != null) menu.menu.add(R.string.lecture_play_streaming_sd)
        if (lesson.videoHD != null) menu.menu.add(R.string.lecture_play_streaming_hd)
        // A downloaded lesson offers play and delete instead of the two download choices. For
        // example, with only videoHD set and nothing downloaded, the menu is streaming HD plus
        // download HD.
        if (isExist) {
            menu.menu.add(R.string.lecture_play_downloaded_video)
            menu.menu.add(R.string.lecture_delete_download_video)
        } else {
            if (lesson.videoSD != null) menu.menu.add(R.string.lecture_download_video_sd)
            if (lesson.videoHD != null) menu.menu.add(R.string.lecture_download_video_hd)
        }
        // If neither video is set and nothing is downloaded, the menu is shown with no items.
        menu.setOnMenuItemClickListener(PopupItemClickListener(this))
        menu.show()
    }
}

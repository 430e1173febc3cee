/*
 * Builds the playing-lesson row list. Items of class MainPlayingRecord are registered under view
 * type 10, and each is shown in a PlayingRecordVH created with the adapter's click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.PlayingRecordVH

class MainPlayingRecyclerViewAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With one registered type, every viewType yields a PlayingRecordVH.
        return PlayingRecordVH(parent, getOnRecyclerViewClickListener())
    }

    override fun registerViewType() {
        register(MainPlayingRecordList.MainPlayingRecord::class.java, TYPE_PLAYING_LESSON)
    }

    companion object {
        const val TYPE_PLAYING_LESSON = 10
    }

}

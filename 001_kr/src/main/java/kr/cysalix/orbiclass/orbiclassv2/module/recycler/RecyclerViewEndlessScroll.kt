package kr.cysalix.orbiclass.orbiclassv2.module.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when a downward scroll reaches the last item of a linear list; the caller keeps
 * requests from overlapping.
 */
class RecyclerViewEndlessScroll : RecyclerView.OnScrollListener() {
    interface OnLoadMore {
        fun onLoadMore()
    }

    private var onLoadMore: OnLoadMore? = null

    fun setOnLoadMore(onLoadMore: OnLoadMore) {
        this.onLoadMore = onLoadMore
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) onLoadMore?.onLoadMore()
    }
}

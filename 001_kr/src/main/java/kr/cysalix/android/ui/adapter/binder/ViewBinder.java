/*
 * Places a ready-made View into the adapter as one fixed row. newViewHolder wraps the view given
 * at construction, and bindViewHolder has nothing to fill, since the view's content is set by
 * whoever built it.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;

public class ViewBinder extends DataBinder<RecyclerView.ViewHolder> {

    private final View mView;

    public ViewBinder(DataBindAdapter dataBindAdapter, View view) {
        super(dataBindAdapter);
        mView = view;
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent) {
        return new VH(mView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row: the single view passed to the constructor.
        return 1;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}

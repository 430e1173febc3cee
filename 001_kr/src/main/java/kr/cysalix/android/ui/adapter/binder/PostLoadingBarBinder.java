/*
 * Adds a single loading-bar row to a list while visible is true and removes it while it is false.
 * The row carries no data, so binding does nothing. setVisible switches the count between 1 and 0
 * and calls notifyDataSetChanged so the list is redrawn.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostLoadingBarBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class PostLoadingBarBinder extends DataBinder<PostLoadingBarBinder.ViewHolder> {

    /**
     * Starts true, so a new list shows the loading row until setVisible(false) is called.
     */
    public boolean visible = true;

    public PostLoadingBarBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostLoadingBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_post_loading_bar, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Needed because the row count just changed; without it the list keeps its old row count.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderPostLoadingBarBinding> {
        ViewHolder(ViewHolderPostLoadingBarBinding binding) {
            super(binding);

        }
    }


}

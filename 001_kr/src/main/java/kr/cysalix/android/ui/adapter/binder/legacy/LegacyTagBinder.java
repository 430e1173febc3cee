/*
 * Binds one row per entry of its own tag list. Each row gets the shared click listener and its tag
 * through data binding. Replacing the list or the listener asks the adapter to redraw.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderLegacyTagBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

/**
 * One "#tag" row per tag of its list; a tap hands the tag to the listener.
 */
public class LegacyTagBinder extends DataBinder<LegacyTagBinder.ViewHolder> {

    /**
     * Gets the tapped view and that row's tag.
     */
    public interface OnClickedListener {
        void onItemClicked(View view, String tag);
    }

    /**
     * Own copy, filled by setTagList, so later changes to the caller's list do not reach the rows.
     */
    private final List<String> tagList = new ArrayList<>();
    private OnClickedListener onClickedListener;

    public LegacyTagBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        ViewHolderLegacyTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_legacy_tag, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderLegacyTagBinding binding = holder.getBinding();
        // The listener may still be null if setOnClickedListener has not been called.
        binding.setHandler(onClickedListener);
        binding.setTag(tagList.get(position));
        // Runs the binding now, so a reused holder shows its new tag in this pass rather than
        // waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
    }

    public void setTagList(List<String> tags) {
        // Clear then addAll replaces the old tags entirely. A null list throws before any redraw
        // is requested.
        tagList.clear();
        tagList.addAll(tags);
        notifyBinderDataSetChanged();
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
        // Redraws so rows already bound get the new listener.
        notifyBinderDataSetChanged();
    }

    /**
     * Holder for one tag row's binding.
     */
    static class ViewHolder extends BinderViewHolder<ViewHolderLegacyTagBinding> {
        ViewHolder(ViewHolderLegacyTagBinding binding) {
            super(binding);
        }
    }
}

/*
 * Supplies a single header row to a DataBindAdapter: newViewHolder inflates the tag-header layout
 * through data binding, and bindViewHolder pushes the stored title and the current click listener
 * into that binding. The title is fixed at construction, while the listener can be replaced
 * through setOnClickedListener. A new listener reaches the row only on the next bind, since only
 * bindViewHolder copies it into the binding.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderTagHeaderBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class TagHeaderBinder extends DataBinder<TagHeaderBinder.ViewHolder> {

    private OnClickedListener onClickedListener;

    private final String title;

    /**
     * Callback handed to the layout as its handler; it receives the view that was tapped.
     */
    public interface OnClickedListener {
        void onItemClicked(View view);
    }

    public TagHeaderBinder(DataBindAdapter dataBindAdapter, String title) {
        super(dataBindAdapter);
        this.title = title;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderTagHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_tag_header, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderTagHeaderBinding binding = holder.getBinding();
        binding.setHandler(onClickedListener);
        binding.titleText.setText(title);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the title holds, so the header takes one position in
        // the adapter even when the title is null or empty.
        return 1;
    }

    /**
     * Wraps the generated binding so that bindViewHolder can reach it through getBinding.
     */
    public static class ViewHolder extends BinderViewHolder<ViewHolderTagHeaderBinding> {

        ViewHolder(ViewHolderTagHeaderBinding binding) {
            super(binding);
        }
    }
}

/*
 * Shows outfit posts as a horizontally scrolling grid of three rows, nested inside a single row of
 * the outer list. The constructor creates one LegacyPostOotdBinder and registers it in an inner
 * ListBindAdapter. Callers supply posts and a click listener through getPostOotdBinder and refresh
 * the grid through getListAdapter. The grid is as tall as the screen is wide, so each of its three
 * rows gets a third of that height.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostOotdGridWrapperBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.utils.Utils;

public class LegacyPostOotdGridWrapperBinder extends DataBinder<LegacyPostOotdGridWrapperBinder.ViewHolder> {


    /**
     * Created with the outer adapter, but its cells are shown through listAdapter.
     */
    private final LegacyPostOotdBinder postOotdBinder;
    /**
     * One inner adapter that every grid this wrapper creates is attached to.
     */
    private ListBindAdapter listAdapter;

    public LegacyPostOotdGridWrapperBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        postOotdBinder = new LegacyPostOotdBinder(dataBindAdapter);
        listAdapter = new ListBindAdapter();
        listAdapter.addBinder(postOotdBinder);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostOotdGridWrapperBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_post_ootd_grid_wrapper, parent, false);
        Context context = binding.getRoot().getContext();
        // With HORIZONTAL orientation, a span count of 3 means three rows; items fill column by
        // column and scroll sideways.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(listAdapter);
        int width = Utils.getScreenWidth();
        // The height equals the screen width; for example, 1080 px gives three rows of 360 px
        // each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        binding.recyclerView.setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Nothing is bound here; the grid's content comes entirely from the inner adapter.
        ViewHolderPostOotdGridWrapperBinding binding = holder.getBinding();
    }

    public ListBindAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public int getItemCount() {
        // The count is 1 even when the inner binder holds no posts, so the empty grid row still
        // takes its full height.
        return 1;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    static class ViewHolder extends BinderViewHolder<ViewHolderPostOotdGridWrapperBinding> {
        ViewHolder(ViewHolderPostOotdGridWrapperBinding binding) {
            super(binding);
        }
    }

    public LegacyPostOotdBinder getPostOotdBinder() {
        return postOotdBinder;
    }
}

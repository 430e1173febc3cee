/*
 * Nests a second list inside one row. The binder owns its own ListBindAdapter holding a
 * LegacyGalleryBinder, and newViewHolder attaches that adapter to the row's RecyclerView with a
 * two-column grid. Callers reach the inner gallery binder through getGalleryBinder to feed it
 * data, while the outer row itself binds nothing.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderLegacyGridWrapperBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class LegacyGridWrapperBinder extends DataBinder<LegacyGridWrapperBinder.ViewHolder> {

    /**
     * Created once with the binder and attached to every holder it makes, so the gallery data
     * survives when the outer row is recreated.
     */
    private ListBindAdapter mListAdapter = new ListBindAdapter();

    private final LegacyGalleryBinder mGalleryBinder;

    public LegacyGridWrapperBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        // Registered with the inner adapter, not the outer one, so gallery rows and their
        // refreshes stay inside the nested grid.
        mGalleryBinder = new LegacyGalleryBinder(mListAdapter);
        mListAdapter.addBinder(mGalleryBinder);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyGridWrapperBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_legacy_grid_wrapper, parent, false);

        Context context = binding.getRoot().getContext();

        // Two columns, which together with the gallery binder's cap of two rows fills a single
        // grid line.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(mListAdapter);

        return new ViewHolder(binding);
    }

    public ListBindAdapter getListAdapter() {
        return mListAdapter;
    }

    public LegacyGalleryBinder getGalleryBinder() {
        return mGalleryBinder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    @Override
    public int getItemCount() {
        // One wrapper row, however many galleries the inner binder holds.
        return 1;
    }

    static class ViewHolder extends BinderViewHolder<ViewHolderLegacyGridWrapperBinding> {

        ViewHolder(ViewHolderLegacyGridWrapperBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}

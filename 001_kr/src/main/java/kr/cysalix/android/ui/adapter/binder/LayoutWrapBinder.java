/*
 * Packs other binders into one row that holds a nested RecyclerView. The wrapped binders live in a
 * private ListBindAdapter, which the constructor seeds with the given binder and which addBinder
 * and addAllBinder extend. newViewHolder attaches the stored layout manager and that inner adapter
 * to the inflated list, so the inner adapter, not bindViewHolder, fills the content. The outer row
 * exists only while some inner binder has items.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderGridWrapBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class LayoutWrapBinder<T extends DataBinder> extends DataBinder<LayoutWrapBinder.ViewHolder> {

    private final T binder;
    /**
     * Owned by this wrapper; every inner row comes from this adapter.
     */
    private ListBindAdapter listAdapter = new ListBindAdapter();

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Read only in newViewHolder, so setLayoutParams affects only rows created after it is called.
     */
    private ViewGroup.LayoutParams layoutParams;

    public LayoutWrapBinder(DataBindAdapter parent, T binder, RecyclerView.LayoutManager layoutManager) {
        super(parent);
        this.binder = binder;
        this.layoutManager = layoutManager;
        listAdapter.addBinder(binder);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolderGridWrapBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_grid_wrap, parent, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(listAdapter);
        // When none were set, the list keeps the size given in the layout.
        if (layoutParams != null) {
            binding.recyclerView.setLayoutParams(layoutParams);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // For example, inner binders with 0 and 3 items give one row, and inner binders that are
        // all empty give none.
        for (DataBinder sub : listAdapter.getBinderList()) {
            if(sub.getItemCount() > 0) return 1;
        }
        return 0;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    static class ViewHolder extends BinderViewHolder<ViewHolderGridWrapBinding> {
        public ViewHolder(ViewHolderGridWrapBinding binding) {
            super(binding);
        }
    }

    public void addBinder(DataBinder binder) {
        listAdapter.addBinder(binder);
    }

    public void addAllBinder(DataBinder... binders) {
        listAdapter.addAllBinder(binders);
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }
}

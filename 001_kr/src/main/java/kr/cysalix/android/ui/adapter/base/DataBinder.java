/*
 * Base for one row kind of a DataBindAdapter. A subclass makes and binds view holders for its own
 * row indexes and reports how many rows it has. Its notify methods send changes back to the owning
 * adapter, which turns binder row indexes into adapter positions.
 */
package kr.cysalix.android.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row in a DataBindAdapter: makes and binds its view holders and counts its rows.
 */
public abstract class DataBinder<T extends RecyclerView.ViewHolder> {

    /**
     * The owning adapter, fixed at construction; the binder must also be registered with this
     * adapter for position lookups to find it.
     */
    private final DataBindAdapter mDataBindAdapter;

    public DataBinder(DataBindAdapter dataBindAdapter) {
        mDataBindAdapter = dataBindAdapter;
    }

    public abstract T newViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(T holder, int position);

    public abstract int getItemCount();

    public abstract void onViewRecycled(T holder);

    /**
     * Refreshes the whole adapter without saying which binder changed.
     */
    public final void notifyDataSetChanged() {
        mDataBindAdapter.notifyDataSetChanged();
    }

    /**
     * Passes this binder along so the adapter can limit the refresh. DataBindAdapter's default
     * still refreshes everything.
     */
    public final void notifyBinderDataSetChanged() {
        mDataBindAdapter.notifyBinderDataSetChanged(this);
    }

    /**
     * The adapter maps the binder's row index to an adapter position and notifies only when the
     * lookup does not return -1.
     */
    public final void notifyBinderItemChanged(int position) {
        mDataBindAdapter.notifyBinderItemChanged(this, position);
    }
}

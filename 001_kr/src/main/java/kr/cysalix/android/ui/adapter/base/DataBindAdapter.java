package kr.cysalix.android.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are served by several DataBinders. A subclass decides which
 * binder owns a position and where that position lies in the binder's own rows.
 */
public abstract class DataBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDataBinder(viewType).newViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int binderPosition = getBinderPosition(position);
        getDataBinder(viewHolder.getItemViewType()).bindViewHolder(viewHolder, binderPosition);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        getDataBinder(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    public abstract int getItemCount();

    @Override
    public abstract int getItemViewType(int position);

    public abstract <T extends DataBinder> T getDataBinder(int viewType);

    /** Adapter position of the binder's row binderPosition, or -1 when it is not shown. */
    public abstract int getPosition(DataBinder binder, int binderPosition);

    /** The binder's own row index for an adapter position. */
    public abstract int getBinderPosition(int position);

    public void notifyBinderItemChanged(DataBinder binder, int binderPosition) {
        int position = getPosition(binder, binderPosition);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void notifyBinderDataSetChanged(DataBinder binder) {
        notifyDataSetChanged();
    }
}

/*
 * Inflates a fixed layout resource as a single row with no data. The row can be set to show only
 * while another binder has items.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;

public class SimpleLayoutViewBinder extends DataBinder<SimpleLayoutViewBinder.VH> {

    private final int mLayoutResId;
    /**
     * When this is set, the row appears only if the dependent binder is non-empty; when it is
     * null, the row is always shown.
     */
    private DataBinder mDependentBinder;

    public SimpleLayoutViewBinder(DataBindAdapter adapter, int layoutResId) {
        super(adapter);

        mLayoutResId = layoutResId;
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return new VH(itemView);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        if(mDependentBinder == null) return 1;
        // A dependent with 5 items gives 1 row, and one with 0 items gives 0.
        return mDependentBinder.getItemCount() > 0 ? 1 : 0;
    }

    public DataBinder getDependentBinder() {
        return mDependentBinder;
    }

    /**
     * The row count follows the dependent's count whenever the adapter next asks for it.
     */
    public void setDependentBinder(DataBinder dependentBinder) {
        mDependentBinder = dependentBinder;
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows product posts as rows of a DataBindAdapter, each bound through a CrewbiOOTDViewModel that
 * is set on the row's binding. The image view in each row gets the HEIGHT base measurement.
 * setProducts replaces the whole list and always notifies the adapter, so it is the one way to
 * change the rows.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderCrewbiOotdPostBinding;
import kr.cysalix.android.domain.models.CrewbiProduct;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public class CrewbiOotdPostBinder extends ViewModelBinder<CrewbiProduct, CrewbiOOTDViewModel> {

    /**
     * Owned by this binder. The caller's list is copied into it, never kept, so later edits to the
     * caller's list do not show.
     */
    private ArrayList<CrewbiProduct> products;

    public CrewbiOotdPostBinder(DataBindAdapter adapter) {
        super(adapter);
        products = new ArrayList<>();
    }

    @Override
    public ItemViewHolder<CrewbiProduct, CrewbiOOTDViewModel> newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderCrewbiOotdPostBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_holder_crewbi_ootd_post, parent, false);
        CrewbiOOTDViewModel viewModel = new CrewbiOOTDViewModel(parent.getContext());
        binding.setViewModel(viewModel);
        // HEIGHT here, where the gallery binder uses WIDTH.
        binding.imageView.setBaseMeasurement(SquareImageView.BaseMeasurement.HEIGHT);
        return new VH(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<CrewbiProduct, CrewbiOOTDViewModel> holder, int position) {
        holder.setItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Throws for a position past the end. The adapter must only ask for positions below
     * getItemCount().
     */
    private CrewbiProduct getItem(int position) {
        return products.get(position);
    }

    public void setProducts(List<CrewbiProduct> products) {
        this.products.clear();
        // For null, the list stays empty, but the adapter is still notified so old rows disappear.
        if (products == null) {
            notifyBinderDataSetChanged();
            return;
        }
        this.products.addAll(products);
        notifyBinderDataSetChanged();
    }

    private static class VH extends ItemViewHolder<CrewbiProduct, CrewbiOOTDViewModel> {

        public VH(ViewDataBinding binding, CrewbiOOTDViewModel viewModel) {
            super(binding, viewModel);
        }
    }
}

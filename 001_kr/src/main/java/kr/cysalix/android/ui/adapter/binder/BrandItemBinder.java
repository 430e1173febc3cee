/*
 * Lists brand items as tappable rows in a DataBindAdapter. Each row gets a BrandItemViewModel.
 * VH.setItem lets the base class handle the item, then writes the item's icon resource and name
 * straight into the bound views. A tap on a row's root view reaches the listener registered
 * through setOnItemClickedListener, if one is set at tap time. setItems stores the caller's list
 * itself and does not notify the adapter.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderBrandItemBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.model.BrandItem;
import kr.cysalix.android.ui.viewmodel.BrandItemViewModel;

public class BrandItemBinder extends ViewModelBinder<BrandItem, BrandItemViewModel> {

    /**
     * Holds whatever list setItems received, so later edits by the caller change the rows. It must
     * not be null, since getItemCount calls size on it.
     */
    private ArrayList<BrandItem> brandItems;
    private OnItemClickedListener mOnItemClickedListener;

    public BrandItemBinder(DataBindAdapter adapter) {
        super(adapter);
        brandItems = new ArrayList<>();
    }

    @Override
    public ItemViewHolder<BrandItem, BrandItemViewModel> newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderBrandItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_holder_brand_item, parent, false);
        BrandItemViewModel viewModel = new BrandItemViewModel(parent.getContext());
        return new VH(binding, viewModel);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        mOnItemClickedListener = onItemClickedListener;
    }

    @Override
    public void bindViewHolder(ItemViewHolder<BrandItem, BrandItemViewModel> holder, int position) {
        final BrandItem item = brandItems.get(position);
        holder.setItem(item);
        // The click handler is replaced on every bind, so a recycled row reports the item it
        // currently shows. The listener field is read at click time, so a listener set after
        // binding still takes effect.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (mOnItemClickedListener == null) {
                return;
            }
            mOnItemClickedListener.onItemClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return brandItems.size();
    }

    public void setItems(ArrayList<BrandItem> items) {
        // The list is not copied and no notify call is made. The adapter must be refreshed by the
        // caller.
        brandItems = items;
    }

    public interface OnItemClickedListener {
        void onItemClicked(BrandItem item);
    }

    private static class VH extends ItemViewHolder<BrandItem, BrandItemViewModel> {

        private final ViewHolderBrandItemBinding bBinding;

        public VH(ViewHolderBrandItemBinding bBinding, BrandItemViewModel viewModel) {
            super(bBinding, viewModel);
            this.bBinding = bBinding;
        }

        @Override
        void setItem(BrandItem item) {
            super.setItem(item);
            // Expects a drawable resource id, which is set directly on the image view.
            bBinding.iconImage.setImageResource(item.getIconResId());
            bBinding.nameText.setText(item.getName());
        }
    }
}

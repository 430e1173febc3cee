/*
 * Base for binders whose rows are driven by an ItemViewModel. Each ItemViewHolder pairs a data
 * binding with its view model, and setItem hands the item to the view model and then flushes the
 * binding at once. Inflation, binding and row counts are left to subclasses.
 */
package kr.cysalix.android.ui.adapter.binder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.viewmodel.ItemViewModel;

/**
* Extension of DataBinder, which expects ItemViewModel
*/
public abstract class ViewModelBinder<ITEM_T, VIEW_MODEL_T extends ItemViewModel<ITEM_T>>
        extends DataBinder<ViewModelBinder.ItemViewHolder<ITEM_T, VIEW_MODEL_T>> {

    public ViewModelBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public void onViewRecycled(ItemViewHolder<ITEM_T, VIEW_MODEL_T> holder) {
        // nop
    }

    public static class ItemViewHolder<T, VT extends ItemViewModel<T>> extends RecyclerView.ViewHolder {

        /**
         * Kept next to the view model so setItem can flush pending bindings right after the view
         * model changes.
         */
        protected final ViewDataBinding binding;
        protected final VT viewModel;

        public ItemViewHolder(ViewDataBinding binding, final VT viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;
        }

        void setItem(T item) {
            viewModel.setItem(item);
            // Applies the view model's new values immediately instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings();
        }

    }
}

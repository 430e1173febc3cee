/*
 * Shows one header row whose content is a HeaderTitle given at construction. Each holder is
 * inflated with its own PostHeaderItemViewModel attached to the layout binding. Binding hands the
 * title directly to that view model, and the bound layout reads from it.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostHeaderViewModelBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.model.HeaderTitle;
import kr.cysalix.android.ui.viewmodel.PostHeaderItemViewModel;

public class PostHeaderViewModelBinder extends ViewModelBinder<HeaderTitle, PostHeaderItemViewModel> {

    /**
     * Title shown in the single row; nothing in this class replaces it after construction.
     */
    private HeaderTitle headerTitle;

    public PostHeaderViewModelBinder(DataBindAdapter adapter, HeaderTitle headerTitle) {
        super(adapter);
        this.headerTitle = headerTitle;
    }

    @Override
    public ItemViewHolder<HeaderTitle, PostHeaderItemViewModel> newViewHolder(ViewGroup parent) {
        ViewHolderPostHeaderViewModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_post_header_view_model, parent, false);

        PostHeaderItemViewModel viewModel = new PostHeaderItemViewModel(parent.getContext());
        binding.setViewModel(viewModel);

        return new PostHeaderViewModelHolder(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<HeaderTitle, PostHeaderItemViewModel> holder, int position) {
        // Sets the item on the view model directly instead of calling the holder's setItem. The
        // position is ignored because there is only one row, so every bind gives the same title.
        holder.viewModel.setItem(headerTitle);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private static class PostHeaderViewModelHolder extends ItemViewHolder<HeaderTitle, PostHeaderItemViewModel> {
        PostHeaderViewModelHolder(ViewDataBinding binding, PostHeaderItemViewModel viewModel) {
            super(binding, viewModel);
        }

    }

}

/*
 * Shows a single header row for a fixed PostLink given at construction. Each new holder gets its
 * own PostLinkItemViewModel, bound to the inflated layout. A tap anywhere on the row is forwarded
 * to that view model's onClickedRootLayout.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostHeaderBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.model.PostLink;
import kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel;

public class PostHeaderBinder extends ViewModelBinder<PostLink, PostLinkItemViewModel> {

    private final PostLink postLink;

    public PostHeaderBinder(DataBindAdapter adapter, PostLink postLink) {
        super(adapter);
        this.postLink = postLink;
    }
    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderPostHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_post_header, parent, false);
        PostLinkItemViewModel viewModel = new PostLinkItemViewModel(parent.getContext());
        binding.setViewModel(viewModel);
        return new VH(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<PostLink, PostLinkItemViewModel> holder, int position) {
        // The position is ignored because the only row always shows the same link.
        holder.setItem(postLink);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private static class VH extends ItemViewHolder<PostLink, PostLinkItemViewModel> {
        VH(ViewDataBinding binding, PostLinkItemViewModel viewModel) {
            super(binding, viewModel);
            // The whole row is the click target, and the view model does the handling rather than
            // this binder.
            binding.getRoot().setOnClickListener(view -> {
                viewModel.onClickedRootLayout();
            });
        }
    }

    /**
     * Callback shape that receives the tapped view and a link string.
     */
    public interface OnClickedListener {
        void onItemClicked(View view, String link);
    }
}

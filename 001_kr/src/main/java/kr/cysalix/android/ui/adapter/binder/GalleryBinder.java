/*
 * Shows gallery posts through one GalleryItemViewModel per holder. newViewHolder creates the view
 * model together with the layout and ties the two together once. After that, bindViewHolder only
 * pushes the post at a position into the holder, which passes it on through setItem. The binder
 * keeps its own copy of the posts and notifies the adapter each time that copy is replaced.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderOrbiGalleryBinding;
import kr.cysalix.android.domain.models.OrbiGalleryPost;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.viewmodel.GalleryItemViewModel;

public class GalleryBinder extends ViewModelBinder<OrbiGalleryPost, GalleryItemViewModel> {
    /**
     * Never null; setOrbiGalleryPosts refills this same list in place.
     */
    private ArrayList<OrbiGalleryPost> orbiGalleryPosts = new ArrayList<>();

    public GalleryBinder(DataBindAdapter binderAdapter){
        super(binderAdapter);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ViewHolderOrbiGalleryBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_orbi_gallery, parent, false);
        // Built once per inflated row and reused for every item that row later shows.
        GalleryItemViewModel viewModel = new GalleryItemViewModel(parent.getContext());
        binding.setViewModel(viewModel);
        return new GalleryBinder.VH(binding, viewModel);
    }
    @Override
    public void bindViewHolder(ItemViewHolder<OrbiGalleryPost, GalleryItemViewModel> holder, int position) {
        holder.setItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        return orbiGalleryPosts.size();
    }

    public OrbiGalleryPost getItem(int position) {
        return orbiGalleryPosts.get(position);
    }

    public void setOrbiGalleryPosts(List<OrbiGalleryPost> orbiGalleryPosts) {
        // Clearing first means a null argument leaves zero rows. The caller's list is copied, so
        // later changes to it are not seen until the next call.
        this.orbiGalleryPosts.clear();
        if(orbiGalleryPosts != null){
            this.orbiGalleryPosts.addAll(orbiGalleryPosts);
        }
        notifyDataSetChanged();
    }

    private static class VH extends ItemViewHolder<OrbiGalleryPost, GalleryItemViewModel> {
        VH(ViewDataBinding binding, GalleryItemViewModel viewModel) {
            super(binding, viewModel);
        }

    }
}

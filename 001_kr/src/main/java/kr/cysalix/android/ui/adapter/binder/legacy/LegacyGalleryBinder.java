/*
 * Shows at most two gallery entries from a list handed over through setGalleries. bindViewHolder
 * sets the click handler and the Gallery object on the binding, loads the index image with Glide,
 * and writes the title followed by the activity index in parentheses. The list and the listener
 * are shared by all rows, and setGalleries replaces the list and tells the owning adapter to
 * refresh.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.GalleryWrapperEntity;
import kr.cysalix.android.databinding.ViewHolderLegacyGalleryItemBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class LegacyGalleryBinder extends DataBinder<LegacyGalleryBinder.ViewHolder> {

    /**
     * Held by reference, not copied; null until setGalleries runs, which getItemCount treats as
     * zero rows.
     */
    private List<GalleryWrapperEntity.Gallery> mGalleries;
    private OnClickedListener mOnClickedListener;

    public interface OnClickedListener {
        void onItemClick(View v, GalleryWrapperEntity.Gallery gallery);
    }

    public LegacyGalleryBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyGalleryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_legacy_gallery_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

        GalleryWrapperEntity.Gallery gallery = mGalleries.get(position);

        ViewHolderLegacyGalleryItemBinding binding = holder.getBinding();
        binding.setHandler(mOnClickedListener);
        binding.setGallery(gallery);

        // Loads a half-size thumbnail first, skips the memory cache, keeps both source and
        // transformed images on disk, and center-crops into the image view.
        if (!TextUtils.isEmpty(gallery.getIndexImageUrl())) {

            // 갤러리 이미지 표출
            GlideApp.with(binding.getRoot().getContext())
                    .asBitmap()
                    .load(gallery.getIndexImageUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.galleryImage);
        } else {
            // Cancelling the view's Glide load first matters on recycled rows: otherwise a request
            // started for another gallery could still finish into this view and replace the gray
            // fill.
            GlideApp.with(binding.getRoot().getContext()).clear(binding.galleryImage);
            binding.galleryImage.setImageResource(R.color.dark_gray);
        }

        // A null or empty title becomes "", so the text still formats: title "Spring" with index 3
        // gives "Spring (3)", and no title gives " (3)".
        String title = (!TextUtils.isEmpty(gallery.getTitle())) ? gallery.getTitle() : "";
        binding.galleryTitle.setText(String.format("%s (%d)", title, gallery.getActivityIndex()));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }
    @Override
    public int getItemCount() {
        // Caps the count at two: a list of five galleries shows only the first two, and a null or
        // empty list shows none.
        return (mGalleries != null) ? Math.min(mGalleries.size(), 2) : 0;
    }

    public void setGalleries(List<GalleryWrapperEntity.Gallery> galleries) {
        mGalleries = galleries;
        // Tells the owning adapter to refresh this binder's rows for the new list.
        notifyBinderDataSetChanged();
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        mOnClickedListener = onClickedListener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the binder that created it.
     */
    public class ViewHolder extends BinderViewHolder<ViewHolderLegacyGalleryItemBinding> {

        public ViewHolder(ViewHolderLegacyGalleryItemBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}

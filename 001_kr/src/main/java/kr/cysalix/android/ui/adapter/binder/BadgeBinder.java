/*
 * Supplies the badge rows of a DataBindAdapter. It keeps its own list of profile badges, inflates
 * the badge layout through data binding, and writes each badge's name, description and image into
 * the row. Callers fill the list with addAll and empty it with clear. Neither method calls
 * notifyBinderDataSetChanged, so the adapter must be refreshed separately before changes appear.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderBadgeBinding;
import kr.cysalix.android.domain.models.Profile;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class BadgeBinder extends DataBinder<BadgeBinder.VH> {

    /**
     * Owned by this binder. Callers' lists are copied into it, never stored, and its size is the
     * row count.
     */
    private List<Profile.Badge> mBadges;

    public BadgeBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        mBadges = new ArrayList<>();
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderBadgeBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_holder_badge, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH vh, int position) {
        // The list's get throws for an out-of-range position, so this null check only skips null
        // elements that were added to the list.
        Profile.Badge item = getItem(position);
        if (item == null) {
            return;
        }
        ViewHolderBadgeBinding binding = vh.getBinding();
        binding.titleText.setText(item.getName());
        binding.subtitleText.setText(item.getDescription());
        // Loads a half-size thumbnail first, then the full bitmap. It skips the memory cache and
        // keeps both source and transformed images in the disk cache.
        GlideApp.with(binding.getRoot().getContext()).asBitmap()
                .load(item.getImageUrl())
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.badgeImage);
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    @Override
    public int getItemCount() {
        return mBadges.size();
    }

    private Profile.Badge getItem(int position) {
        return mBadges.get(position);
    }

    public void addAll(List<Profile.Badge> badges) {
        // A null list is ignored. Duplicates are appended as further rows.
        if (badges == null) {
            return;
        }
        mBadges.addAll(badges);
    }

    public void clear() {
        mBadges.clear();
    }

    static class VH extends BinderViewHolder<ViewHolderBadgeBinding> {

        public VH(ViewHolderBadgeBinding binding) {
            super(binding);
        }
    }
}

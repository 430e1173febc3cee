/*
 * Binds outfit posts as image cells with a click handler, for the horizontal grid that
 * LegacyPostOotdGridWrapperBinder builds around this binder. setOotdPostEntities stores the list
 * by reference. Each bind sets the handler and entity on the binding, fixes the image width, and
 * then loads the image URL with Glide.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.OotdPostEntity;
import kr.cysalix.android.databinding.ViewHolderPostOotdBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.utils.Utils;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

/**
 * Binds a list of OotdPostEntity images. Each image is given a width equal to its row's height, a
 * third of the screen width.
 */
public class LegacyPostOotdBinder extends DataBinder<LegacyPostOotdBinder.ViewHolder> {

    /**
     * The caller's list, kept as given; null counts as zero items.
     */
    private List<OotdPostEntity> ootdPostEntities;
    /**
     * Given to every bound row as its handler; it may be null.
     */
    private OnClickedListener onClickedListener;

    public LegacyPostOotdBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostOotdBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_post_ootd, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderPostOotdBinding binding = holder.getBinding();
        binding.setHandler(onClickedListener);
        binding.setPostEntity(getOotdPost(position));

        Context context = binding.getRoot().getContext();
        //이미지 가로/세로 값을 변경해 준다.
        // The width equals a row's height: the grid wrapper makes the grid as tall as the screen is
        // wide, in three rows. The row has not been measured on a holder's first bind.
        int height = Utils.getScreenWidth() / 3;
        // For example, a 1080 px wide screen gives an image width of 360 px, with the height
        // following the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(height, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.imageView.setLayoutParams(params);

        // If no entity is found, the Glide load is skipped and the view keeps whatever image it
        // last held.
        OotdPostEntity ootdPostEntity = getOotdPost(position);
        if (ootdPostEntity != null) {
            // fitCenter scales the whole image inside the cell and keeps its aspect ratio. A
            // half-size thumbnail shows first, the memory cache is skipped, and the disk cache
            // keeps the original and the resized copy.
            GlideApp
                    .with(context)
                    .asBitmap()
                    .load(ootdPostEntity.getImageUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(binding.imageView);
        }
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }


    @Override
    public int getItemCount() {
        return ootdPostEntities != null ? ootdPostEntities.size() : 0;
    }

    private OotdPostEntity getOotdPost(int position) {
        // Only a null list is checked; a position past the end makes List.get throw
        // IndexOutOfBoundsException.
        if (ootdPostEntities == null) return null;
        return ootdPostEntities.get(position);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public interface OnClickedListener {
        void onItemClicked(View view, OotdPostEntity ootdPostEntity);
    }

    static class ViewHolder extends BinderViewHolder<ViewHolderPostOotdBinding> {
        ViewHolder(ViewHolderPostOotdBinding binding) {
            super(binding);
        }
    }

    /**
     * The reference is stored without a copy or an adapter notification, so later changes to that
     * list change getItemCount directly.
     */
    public void setOotdPostEntities(List<OotdPostEntity> ootdPostEntities) {
        this.ootdPostEntities = ootdPostEntities;
    }

}

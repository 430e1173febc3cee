/*
 * Turns a list of emoticon entities into image rows for a DataBindAdapter. newViewHolder inflates
 * the emoticon layout. bindViewHolder hands each row its entity and the shared click listener
 * through data binding, then has Glide load the entity's image URL into the row. The list and the
 * listener are both set from outside, and neither setter notifies the adapter, so refreshing after
 * setEmoticonIconsEntityList is up to the caller.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.EmoticonIconsEntity;
import kr.cysalix.android.databinding.ViewHolderEmoticonBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class EmoticonBinder extends DataBinder<EmoticonBinder.ViewHolder> {
    /**
     * Held by reference, not copied; while it is null the binder reports no rows.
     */
    private List<EmoticonIconsEntity> emoticonIconsEntityList;
    private OnClickedListener onClickedListener;

    public EmoticonBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolderEmoticonBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_emoticon, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        EmoticonIconsEntity emoticonIconsEntity = getEmoticonIcon(i);
        ViewHolderEmoticonBinding binding = viewHolder.getBinding();
        // Every row gets the same listener instance, but it is read only at bind time, so a
        // listener set after a holder is bound reaches that row only on its next bind.
        binding.setHandler(onClickedListener);
        binding.setEmoticon(emoticonIconsEntity);
        Context context = binding.getRoot().getContext();
        // The image fills its grid column and, being square, takes that width as its height. The
        // row has not been measured on a holder's first bind, so its size can't be read here.
        int size = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                size,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        binding.imageView.setLayoutParams(params);
        // Glide first shows a copy at half the target size, then the full bitmap. It skips the
        // memory cache but keeps both the source and the resized result on disk
        // (DiskCacheStrategy.ALL), and fitCenter scales the whole image inside the view without
        // cropping. A null entity binds no image.
        if (emoticonIconsEntity != null) {
            GlideApp.with(context)
                    .asBitmap()
                    .load(emoticonIconsEntity.getUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(binding.imageView);
        }
    }

    public interface OnClickedListener {
        void onItemClicked(View view, EmoticonIconsEntity emoticonIconsEntity);
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing, so the adapter may ask for a count
        // before any data is set.
        return emoticonIconsEntityList != null ? emoticonIconsEntityList.size() : 0;
    }

    public EmoticonIconsEntity getEmoticonIcon(int p) {
        return emoticonIconsEntityList.get(p);
    }

    public List<EmoticonIconsEntity> getEmoticonIconsEntityList() {
        return emoticonIconsEntityList;
    }

    public void setEmoticonIconsEntityList(List<EmoticonIconsEntity> emoticonIconsEntityList) {
        this.emoticonIconsEntityList = emoticonIconsEntityList;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    static class ViewHolder extends BinderViewHolder<ViewHolderEmoticonBinding> {
        ViewHolder(ViewHolderEmoticonBinding binding) {
            super(binding);
        }
    }

}

/*
 * Binds a list of posts into rows showing author name and color, avatar, level badge, antenna
 * icon, title, creation time and comment count. Posts live in an internal list that setPosts,
 * addAll and clearPosts change. The binder wraps the caller's click listener so a click records
 * its position before being forwarded. The next bind of that position plays a one-second
 * background flash and clears the mark. The color identifier set on the binder is passed unchanged
 * to every row's binding.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.AuthorEntity;
import kr.cysalix.android.data.models.PostEntity;
import kr.cysalix.android.databinding.ViewHolderLegacyPostBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.helpers.OrbiImageHelper;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class LegacyPostBinder extends DataBinder<LegacyPostBinder.ViewHolder> {

    /**
     * Posts in display order; a position in this binder's section is used directly as an index
     * here.
     */
    private ArrayList<PostEntity> mPostEntities = new ArrayList<>();
    /**
     * This class only passes this value on to each row's binding through setColorIdentifier.
     */
    private Integer mColorIdentifier = 0;
    /**
     * Listener supplied by the caller; while it is null, clicks are ignored and no position is
     * recorded.
     */
    private OnClickedListener mOnClickedListenerDelegate;
    /**
     * Wrapper handed to every row as its handler, so that clicks pass through the selection
     * bookkeeping below.
     */
    private OnClickedListener mOnClickedListener;
    /**
     * Position of the last forwarded click, or -1 when no flash is pending; the next bind at that
     * position uses it up.
     */
    private int mSelectedPosition = -1;

    public LegacyPostBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyPostBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_legacy_post, parent, false);
        // The wrapper is rebuilt for each new holder, but it reads the delegate field at click
        // time, so a listener set after creation still receives clicks.
        mOnClickedListener = (view, position, postEntity) -> {
            if(mOnClickedListenerDelegate == null){
                return;
            }
            // The position is recorded before the delegate runs, so a rebind of this row started
            // by the delegate already sees it and flashes.
            mSelectedPosition = position;
            Log.d(LegacyPostBinder.class.getSimpleName(), "selected" + mSelectedPosition);
            mOnClickedListenerDelegate.onItemClick(view, position, postEntity);
        };
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // getPost returns null for an out-of-range position, and the method then returns, leaving
        // the holder's previous content on screen.
        PostEntity postEntity = getPost(position);
        if (postEntity == null) return;
        ViewHolderLegacyPostBinding binding = holder.getBinding();
        binding.setHandler(mOnClickedListener);
        binding.setPost(postEntity);
        binding.setColorIdentifier(mColorIdentifier);
        binding.setPosition(position);
        // Example: a click at position 4 sets the mark to 4; the next bind of position 4 flashes
        // and resets it to -1, so later binds of that row do not flash again.
        if(position == mSelectedPosition){
            flashSelectedView(binding);
            mSelectedPosition = -1;//선택 초기화-> 깜박임 트리거 초기화
        }
        AuthorEntity authorEntity = postEntity.getAuthor();
        //PostEntity<-> AuthorEntity..여기서 입력되는 AuthorEntity가 어디선가 null 일때 null check
        if (authorEntity != null) {
            binding.authorNameText.setText(authorEntity.getNickname());
            binding.authorNameText.setTextColor(authorEntity.getNickColor());
            if (TextUtils.isEmpty(authorEntity.getThumbnailUrl())) {
                // Cancelling the Glide request first stops an earlier load into this reused view
                // from finishing later and replacing the default avatar.
                GlideApp.with(binding.getRoot().getContext()).clear(binding.authorImageView);
                binding.authorImageView.setImageResource(R.mipmap.ic_user_default);
            } else {
                // thumbnail(0.5f) shows a half-resolution copy first; the memory cache is
                // bypassed, while the disk cache keeps both the original and the resized image.
                GlideApp
                        .with(binding.getRoot().getContext())
                        .asBitmap()
                        .load(authorEntity.getThumbnailUrl())
                        .thumbnail(0.5f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(binding.authorImageView);
            }
            int imageId = OrbiImageHelper.getBadge(binding.badgeImage.getContext(), authorEntity.getGameLevel());// 레벨별 뱃지 서클 이미지
            binding.badgeImage.setImageResource(imageId);// 레벨별 뱃지 서클 이미지

        } else {
            // Every author field is reset so that a reused row shows nothing of the previous
            // post's author.
            binding.authorNameText.setText(null);
            GlideApp.with(binding.getRoot().getContext()).clear(binding.authorImageView);
            binding.authorImageView.setImageResource(R.mipmap.ic_user_default);
            binding.badgeImage.setImageDrawable(null);
        }
        int antenna = OrbiImageHelper.getAntenna(binding.antennaView.getContext(), postEntity.getAntenna());
        binding.antennaView.setImageResource(antenna);
        binding.titleText.setText(postEntity.getTitle());
        binding.titleText.setTextColor(postEntity.getTitleColor());

        // Formats as month/day and 24-hour time, using the device's default locale.
        String formatted = (new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())).format(postEntity.getCreatedAt());
        binding.postCreatedAtText.setText(formatted);
        binding.commentCountView.setText(String.valueOf(postEntity.getCommentCount()));
    }

    private void flashSelectedView(ViewHolderLegacyPostBinding binding){
        // The background fades from alto to white. ArgbEvaluator blends each color channel
        // separately, whereas plain integer interpolation of the packed value would pass through
        // unrelated colors.
        int fromColor = binding.getRoot().getResources().getColor(R.color.alto);
        int toColor = binding.getRoot().getResources().getColor(R.color.white);
        ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(fromColor, toColor);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(
                valueAnimator -> binding.getRoot().setBackgroundColor((Integer) valueAnimator.getAnimatedValue()));
        colorAnimation.setDuration(1000);
        colorAnimation.start();
    }

    private PostEntity getPost(int position) {
        // Returns null for a stale or out-of-range position instead of letting List.get throw.
        if (position < 0 || position >= getItemCount()) return null;
        return mPostEntities.get(position);
    }

    public void addAll(List<PostEntity> postEntities) {
        // Appends after the current posts; the adapter is not notified here.
        mPostEntities.addAll(postEntities);
    }

    /**
     * Replaces the contents in place by copying the given elements into the binder's own list; the
     * adapter is not notified here.
     */
    public void setPosts(List<PostEntity> postEntities) {
        this.mPostEntities.clear();
        this.mPostEntities.addAll(postEntities);
    }

    public void clearPosts() {
        mPostEntities.clear();
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.mOnClickedListenerDelegate = onClickedListener;
    }

    @Override
    public int getItemCount() {
        return mPostEntities != null ? mPostEntities.size() : 0;
    }

    public void setColorIdentifier(int colorIdentifier) {
        this.mColorIdentifier = colorIdentifier;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderLegacyPostBinding> {
        ViewHolder(ViewHolderLegacyPostBinding binding) {
            super(binding);
        }
    }

    /**
     * Receives the clicked view, its position and its post, after the selection mark has been set.
     */
    public interface OnClickedListener {
        void onItemClick(View view, int position, PostEntity postEntity);
    }

}

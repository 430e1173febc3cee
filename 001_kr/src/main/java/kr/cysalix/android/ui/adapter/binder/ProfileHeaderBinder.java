/*
 * Fills the single profile header row from a Profile set with setProfile. It shows avatar and
 * cover images, game level, nickname, visitor and follow counts, and a colour for the follow
 * state. The bottom section is hidden when the profile's id matches the one stored in UserInfo.
 * Taps on the follow, memo and block wrappers go to an OnClickedListener. The click handlers read
 * the current profile field when tapped, and binding leaves the inflated layout unchanged until a
 * profile is set.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderProfileHeaderBinding;
import kr.cysalix.android.domain.models.Profile;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.utils.BindingUtil;
import kr.cysalix.android.utils.NumberUtils;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class ProfileHeaderBinder extends DataBinder<ProfileHeaderBinder.VH> {

    private OnClickedListener mOnClickedListener;
    /**
     * Profile shown by the row; it is null until setProfile is called.
     */
    private Profile mProfile;

    public ProfileHeaderBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.mOnClickedListener = onClickedListener;
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderProfileHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_profile_header, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {
        ViewHolderProfileHeaderBinding binding = holder.getBinding();
        // Without a profile there is nothing to show, so the layout keeps its inflated defaults
        // and no click listeners are attached.
        if(mProfile == null) return;

        final Context context = binding.getRoot().getContext();

        if(!TextUtils.isEmpty(mProfile.getAvatar())) {
            // Glide loads the avatar as a bitmap and first shows a half-size thumbnail request. It
            // skips the memory cache while caching on disk with DiskCacheStrategy.ALL, then
            // centre-crops the image into the view.
            GlideApp.with(context)
                    .asBitmap()
                    .load(mProfile.getAvatar())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.userImageView);
        } else {
            // An empty or null avatar URL, both of which TextUtils.isEmpty reports, shows the
            // default avatar instead.
            binding.userImageView.setImageResource(R.mipmap.ic_avatar_default);
        }

        if(!TextUtils.isEmpty(mProfile.getCoverImageUrl())) {
            GlideApp.with(context)
                    .asBitmap()
                    .load(mProfile.getCoverImageUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.coverImage);
            // The overlay is made transparent only when a cover URL is present; without one it
            // keeps its layout background.
            binding.coverImageOverlay.setBackgroundResource(R.color.transparent);
        }

        BindingUtil.loadGameLevel(binding.gameLevelImage, mProfile.getLevel());
        binding.userNameText.setText(mProfile.getNickName());

        binding.todayText.setText(String.valueOf(mProfile.getTodayVisitorCount()));
        // The total visitor count is shortened by NumberUtils and wrapped in parentheses, while
        // today's count and the follow counts are shown in full.
        binding.allVisitorText.setText("(" + NumberUtils.shortenNumber(mProfile.getAllVisitorCount()) + ")");
        binding.followerText.setText(String.valueOf(mProfile.getFollower()));
        binding.followeringText.setText(String.valueOf(mProfile.getFollowing()));

        // Compares the id stored in UserInfo with the profile's id; a match hides the bottom
        // section.
        boolean isMine = UserInfo.getUserImin(context) == mProfile.getImin();
        binding.bottomSection.setVisibility(isMine ? View.GONE : View.VISIBLE);

        updateFollowerViews(context, binding, mProfile.isFollowed());
        updateBlockViews(context, binding, false);

        // Listeners are set again on every bind. Each one checks mProfile at click time, so a
        // cleared profile or a missing listener makes the tap do nothing.
        binding.followerWrapper.setOnClickListener(view -> {
            if(mProfile == null) return;
            if(mOnClickedListener != null) {
                mOnClickedListener.onClickedFollowingButton();
            }
        });

        binding.memoWrapper.setOnClickListener(view -> {
            if(mProfile == null) return;
            if(mOnClickedListener != null) {
                mOnClickedListener.onClickedMemoButton();
            }
        });

        binding.blockWrapper.setOnClickListener(view -> {
            if(mProfile == null) return;
            if(mOnClickedListener != null) {
                mOnClickedListener.onClickedBlockUserButton();
            }
        });
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile mProfile) {
        this.mProfile = mProfile;
    }

    private void updateFollowerViews(Context context, ViewHolderProfileHeaderBinding binding, boolean isFollowed) {
        // The followed state uses chambray for both the icon tint and the text colour; otherwise
        // both use aluminum.
        if(isFollowed) {
            binding.followImage.setTintResource(R.color.chambray);
            binding.followButton.setTextColor(context.getResources().getColor(R.color.chambray));
        } else {
            binding.followImage.setTintResource(R.color.aluminum);
            binding.followButton.setTextColor(context.getResources().getColor(R.color.aluminum));
        }
    }

    private void updateBlockViews(Context context, ViewHolderProfileHeaderBinding binding, boolean isBlocked) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    static class VH extends BinderViewHolder<ViewHolderProfileHeaderBinding> {

        public VH(ViewHolderProfileHeaderBinding binding) {
            super(binding);
        }
    }

    public interface OnClickedListener {
        void onClickedFollowingButton();
        void onClickedMemoButton();
        void onClickedBlockUserButton();
    }
}

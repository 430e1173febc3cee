/*
 * Binds one post row to a PostItemViewModel. setViewModel registers the model as observed field 0,
 * and onFieldChange turns the model's change notifications into dirty bits. executeBindings
 * snapshots and clears those bits. When 0x1 or 0x4 is set it reads the colors and alpha; when any
 * of the low three bits is set it reads the post, its author, and the texts and visibilities
 * derived from them; it then pushes the values into the views. Taps on the root layout call the
 * model's onClickedRootLayout at tap time.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.R;

public class ViewHolderPostViewModelBindingImpl extends ViewHolderPostViewModelBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the author layout and the border image are found by id, for slots 13 and 14; slots
        // 0 to 12 are the views the bindings write to.
        sViewsWithIds.put(R.id.author_layout, 13);
        sViewsWithIds.put(R.id.author_border_image_view, 14);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public ViewHolderPostViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: indices 13 and 14 come from sViewsWithIds, and the rest are located
        // through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewHolderPostViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the view model. Slot indices do
        // not follow the argument order; for example, the antenna view is slot 11 and the root
        // layout is slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding marker tags on the tag-located views only; the id-found views in
        // slots 13 and 14 are left as they are.
        this.antennaView.setTag(null);
        this.authorImageView.setTag(null);
        this.authorNameText.setTag(null);
        this.badgeImage.setTag(null);
        this.colorIdentifierView.setTag(null);
        this.commentCountView.setTag(null);
        this.imgvImage.setTag(null);
        this.imgvSignal.setTag(null);
        this.imgvYoutube.setTag(null);
        this.levelImage.setTag(null);
        this.postCreatedAtText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4, which still matches every mask in
        // executeBindings (0x5, 0x7 and 0x4), so the first pass binds every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 or 0x2 bits, which is harmless because 0x4
            // already selects every block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or a notification counts as pending until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28: viewModel
        if (28 == variableId) {
            // Passing an object of another type under id 28 makes this cast throw
            // ClassCastException.
            setViewModel((kr.cysalix.android.ui.viewmodel.PostItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.PostItemViewModel ViewModel) {
        // Points observed field 0 at the new model, so later change notifications come from this
        // model rather than a previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x1 makes the next pass rerun both the color block and the post block.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property as changed to listeners on this binding; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registration, so every callback here is a view model change.
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.PostItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model notification into dirty bits. Id 0, which covers any property, sets 0x1
     * so the whole row rebinds. Id 44 sets only 0x2, which the flag table maps to viewModel.post;
     * that bit reruns the post block but not the color and alpha block. Returning true tells the
     * base class a rebind is needed, while any other id returns false and changes nothing.
     */
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.PostItemViewModel ViewModel, int fieldId) {
        // 0: any property of the view model
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so notifications that arrive mid-pass mark bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so a null model or post binds zeros, false and nulls
        // instead of throwing.
        int viewModelTitleColor = 0;
        int viewModelCommentCountPostCommentCount = 0;
        java.lang.String viewModelNicknamePostAuthorNickname = null;
        kr.cysalix.android.ui.viewmodel.PostItemViewModel viewModel = mViewModel;
        int viewModelColorIdentifier = 0;
        float viewModelPostAlpha = 0;
        android.content.res.ColorStateList viewModelTitleColorViewModelTitleColor = null;
        android.graphics.drawable.ColorDrawable viewModelColorIdentifierViewModelColorIdentifier = null;
        kr.cysalix.android.domain.models.Post viewModelPost = null;
        kr.cysalix.android.domain.models.Author viewModelPostAuthor = null;
        java.util.Date viewModelPostCreatedAt = null;
        java.lang.String viewModelTitlePostTitle = null;
        boolean viewModelIsYoutubeVideoPostIsVideo = false;
        boolean viewModelIsSignalPostIsPoll = false;
        boolean viewModelIsImagePostIsImage = false;
        boolean viewModelCommentCountPostIsDisableComment = false;
        int viewModelLevelPostAuthorLevel = 0;
        java.lang.String viewModelCreatedAtTextPostCreatedAtConvert = null;
        java.lang.String viewModelCommentCountPostCommentCountInt0 = null;
        int viewModelGameLevelPostAuthorGameLevel = 0;
        java.lang.String viewModelProfileImageUrlPostAuthorGetThumbnailUrl = null;
        int viewModelAntennaPostAntenna = 0;
        int viewModelIsYoutubeVideoPostIsVideoViewVISIBLEViewGONE = 0;
        int viewModelIsSignalPostIsPollViewVISIBLEViewGONE = 0;
        int viewModelIsImagePostIsImageViewVISIBLEViewGONE = 0;
        int viewModelCommentCountPostIsDisableCommentViewGONEViewVISIBLE = 0;

        // 0x5 means 0x1 or 0x4, that is, a new model or a full invalidation. A post-only change
        // (0x2) skips this block, so the title color, the color strip and the alpha keep their
        // previous values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the colors stay 0 and the alpha stays 0, so the title gets a
                // ColorStateList of color 0, the strip gets a ColorDrawable of color 0, and the
                // icons and title are drawn fully transparent.
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                    // read viewModel.colorIdentifier
                    viewModelColorIdentifier = viewModel.getColorIdentifier();
                    // read viewModel.postAlpha
                    viewModelPostAlpha = viewModel.getPostAlpha();
                }


                // read Converters.convertColorToColorStateList(viewModel.titleColor)
                viewModelTitleColorViewModelTitleColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTitleColor);
                // read Converters.convertColorToDrawable(viewModel.colorIdentifier)
                viewModelColorIdentifierViewModelColorIdentifier = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorIdentifier);
        }
        // 0x7 matches any of the three low bits, so a model change, a post change or a full
        // invalidation all reread the post.
        if ((dirtyFlags & 0x7L) != 0) {

                // post is read as a field, not through a getter.
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.post;
                }


                // A null post leaves every flag false and the count at 0. Traced through the
                // visibilities below, the video, poll and image icons become GONE and the comment
                // count stays VISIBLE showing "0".
                if (viewModelPost != null) {
                    // read viewModel.post.createdAt
                    viewModelPostCreatedAt = viewModelPost.getCreatedAt();
                    // read viewModel.post.isVideo
                    viewModelIsYoutubeVideoPostIsVideo = viewModelPost.isVideo();
                    // read viewModel.post.isPoll
                    viewModelIsSignalPostIsPoll = viewModelPost.isPoll();
                    // read viewModel.post.isImage
                    viewModelIsImagePostIsImage = viewModelPost.isImage();
                    // read viewModel.post.isDisableComment
                    viewModelCommentCountPostIsDisableComment = viewModelPost.isDisableComment();
                    // read viewModel.post.commentCount
                    viewModelCommentCountPostCommentCount = viewModelPost.getCommentCount();
                    // read viewModel.post.author
                    viewModelPostAuthor = viewModelPost.getAuthor();
                    // read viewModel.post.antenna
                    viewModelAntennaPostAntenna = viewModelPost.getAntenna();
                    // read viewModel.post.title
                    viewModelTitlePostTitle = viewModelPost.getTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsYoutubeVideoPostIsVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSignalPostIsPoll) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsImagePostIsImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCommentCountPostIsDisableComment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read BindingUtil.convertDateToDisplayedText(viewModel.post.createdAt)
                viewModelCreatedAtTextPostCreatedAtConvert = kr.cysalix.android.utils.BindingUtil.convertDateToDisplayedText(viewModelPostCreatedAt);

                // read viewModel.post.isVideo ? View.VISIBLE : View.GONE
                viewModelIsYoutubeVideoPostIsVideoViewVISIBLEViewGONE = ((viewModelIsYoutubeVideoPostIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.post.isPoll ? View.VISIBLE : View.GONE
                viewModelIsSignalPostIsPollViewVISIBLEViewGONE = ((viewModelIsSignalPostIsPoll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.post.isImage ? View.VISIBLE : View.GONE
                viewModelIsImagePostIsImageViewVISIBLEViewGONE = ((viewModelIsImagePostIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.post.isDisableComment ? View.GONE : View.VISIBLE
                viewModelCommentCountPostIsDisableCommentViewGONEViewVISIBLE = ((viewModelCommentCountPostIsDisableComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Integer.toString(viewModel.post.commentCount)
                viewModelCommentCountPostCommentCountInt0 = java.lang.Integer.toString(viewModelCommentCountPostCommentCount);


                // Author fields are read only when both the post and the author are non-null;
                // otherwise a level and game level of 0 and a null nickname and thumbnail reach
                // the BindingUtil calls.
                if (viewModelPostAuthor != null) {
                    // read viewModel.post.author.level
                    viewModelLevelPostAuthorLevel = viewModelPostAuthor.getLevel();
                    // read viewModel.post.author.nickname
                    viewModelNicknamePostAuthorNickname = viewModelPostAuthor.getNickname();
                    // read viewModel.post.author.thumbnailUrl
                    viewModelProfileImageUrlPostAuthorGetThumbnailUrl = viewModelPostAuthor.getThumbnailUrl();
                    // read viewModel.post.author.gameLevel
                    viewModelGameLevelPostAuthorGameLevel = viewModelPostAuthor.getGameLevel();
                }
        }
        // Pushes the post and author values; the image_user_default drawable is handed to
        // loadImage together with the thumbnail URL.
        if ((dirtyFlags & 0x7L) != 0) {
            kr.cysalix.android.utils.BindingUtil.loadAntenna(this.antennaView, viewModelAntennaPostAntenna);
            kr.cysalix.android.utils.BindingUtil.loadImage(this.authorImageView, viewModelProfileImageUrlPostAuthorGetThumbnailUrl, getDrawableFromResource(authorImageView, R.drawable.image_user_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, viewModelNicknamePostAuthorNickname);
            // The same author level drives both the nickname color here and levelImage further
            // down.
            kr.cysalix.android.utils.BindingUtil.setNickNameColor(this.authorNameText, viewModelLevelPostAuthorLevel);
            kr.cysalix.android.utils.BindingUtil.loadGameLevel(this.badgeImage, viewModelGameLevelPostAuthorGameLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, viewModelCommentCountPostCommentCountInt0);
            // isDisableComment true gives GONE; false gives VISIBLE, with the text set just above,
            // such as "12" for 12 comments.
            this.commentCountView.setVisibility(viewModelCommentCountPostIsDisableCommentViewGONEViewVISIBLE);
            this.imgvImage.setVisibility(viewModelIsImagePostIsImageViewVISIBLEViewGONE);
            this.imgvSignal.setVisibility(viewModelIsSignalPostIsPollViewVISIBLEViewGONE);
            this.imgvYoutube.setVisibility(viewModelIsYoutubeVideoPostIsVideoViewVISIBLEViewGONE);
            kr.cysalix.android.utils.BindingUtil.loadLevel(this.levelImage, viewModelLevelPostAuthorLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCreatedAtText, viewModelCreatedAtTextPostCreatedAtConvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitlePostTitle);
        }
        // Uses the same 0x5 mask as the read block, so these values are applied only on a pass
        // that also read them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorIdentifierView, viewModelColorIdentifierViewModelColorIdentifier);
            this.titleText.setTextColor(viewModelTitleColorViewModelTitleColor);
            // View.setAlpha exists from API 11, hence the build check; the one post alpha dims the
            // three media icons and the title together.
            if(getBuildSdkInt() >= 11) {
                this.imgvImage.setAlpha(viewModelPostAlpha);
                this.imgvSignal.setAlpha(viewModelPostAlpha);
                this.imgvYoutube.setAlpha(viewModelPostAlpha);
                this.titleText.setAlpha(viewModelPostAlpha);
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached when the binding is constructed
        // and stays in place across model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback30);
        }
    }

    /**
     * Reads mViewModel at tap time. sourceId is ignored because this binding has only callback 1,
     * and a null model makes the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.cysalix.android.ui.viewmodel.PostItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedRootLayout();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.post
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.post.isPoll ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.post.isPoll ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.post.isImage ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.post.isImage ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.post.isVideo ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.post.isVideo ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.post.isDisableComment ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.post.isDisableComment ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Keeps the banner image and the RelativeLayout root in step with a BannerItemViewModel through a
 * bit set of dirty flags. setViewModel registers the model for change events in slot 0, sets bit
 * 0x1 and requests a rebind. onChangeViewModel adds 0x1 or 0x2 when the model reports a change,
 * and invalidateAll resets the flags to 0x4. executeBindings takes and clears the flags under the
 * lock, reads the banner's image URL and color code, and applies both. It attaches the click
 * listener only when 0x4 is set. Clicks reach the model's onClickedRootLayout through
 * _internalCallbackOnClick.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderBannerBindingImpl extends ViewHolderBannerBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id alone, so mapBindings finds the
        // bound views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback28;

    public ViewHolderBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the root RelativeLayout and index 1 is the
        // banner ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags used for mapping so the views' tags are free again.
        this.bannerIamge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback28 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback28 is assigned, because the first pass after invalidation
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests 0x7,
                // which already includes 0x4 and so also rebinds the image and background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, for example 0x2 left by a banner change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 28, the viewModel variable, is accepted; any other id returns false so the
        // caller knows it was not taken.
        boolean variableSet = true;
        // viewModel
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.BannerItemViewModel ViewModel) {
        // Moves the change registration in slot 0 to the new model, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Schedules executeBindings rather than running it right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other slot returns false and schedules
                // no rebind.
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.BannerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.BannerItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // fieldId 0 means all properties changed, so it is treated like a new model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // banner
        else if (fieldId == 21) {
            // Only the banner property (21) has its own bit; any other field returns false and is
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // rest of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerImageUrl = null;
        kr.cysalix.android.ui.viewmodel.BannerItemViewModel viewModel = mViewModel;
        // Defaults for a null model or banner: the URL stays null and the color stays 0, which
        // converts to a fully transparent drawable.
        int viewModelBannerColorCode = 0;
        kr.cysalix.android.domain.models.Banner viewModelBanner = null;

        // Mask 0x7 covers all three bits, so a new model, a banner change or a full invalidation
        // each reread both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.banner;
                }


                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                    // read viewModel.banner.colorCode
                    viewModelBannerColorCode = viewModelBanner.getColorCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes a null URL when there is no banner; what loadGifImage then shows is decided
            // there.
            kr.cysalix.android.utils.BindingUtil.loadGifImage(this.bannerIamge, viewModelBannerImageUrl, null);
            // For example, a colorCode of 0xFFFF0000 gives the root an opaque red ColorDrawable
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBannerColorCode));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, which includes construction; the listener instance
            // never changes, so a model change does not need to set it again.
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.cysalix.android.ui.viewmodel.BannerItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is dropped without any effect.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickedRootLayout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.banner
        flag 2 (0x4L): null
    flag mapping end*/
}

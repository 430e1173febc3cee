/*
 * Shows a banner in a list item. The image gets the banner's colour as a background and its image
 * loaded from a URL, and a click anywhere on the RelativeLayout root goes to onClickedRootLayout.
 * setViewModel observes the view model as field 0, so a change to its property 21, or to all its
 * properties, sets dirty bits and schedules a rebind. executeBindings reads viewModel.banner,
 * applies the colour and image, and attaches the root click listener only on a full rebind.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderPostBannerBindingImpl extends ViewHolderPostBannerBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model or a change to all properties, bit 0x2 marks property 21, and
     * bit 0x4 marks a full rebind. The constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewHolderPostBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: the root RelativeLayout at index 0 and the banner ImageView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderPostBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at bindings[1] becomes the base class's bannerIamge field. One observable
        // slot is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.bannerIamge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first rebind attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled here. Any other id is rejected with false.
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.BannerItemViewModel ViewModel) {
        // Moves observation from the old view model to the new one, or drops it when null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.BannerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.BannerItemViewModel viewModel, int fieldId) {
        // 0 stands for a change to all properties. 21 is the single watched property. Both return
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerImageUrl = null;
        int viewModelBannerColorCode = 0;
        kr.cysalix.android.ui.viewmodel.BannerItemViewModel viewModel = mViewModel;
        kr.cysalix.android.domain.models.Banner viewModelBanner = null;

        // If the view model or its banner is null, the URL stays null and the colour stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.banner;
                }


                // Both values are read from the same banner instance, so colour and image always
                // come from one banner.
                if (viewModelBanner != null) {
                    // read viewModel.banner.imageUrl
                    viewModelBannerImageUrl = viewModelBanner.getImageUrl();
                    // read viewModel.banner.colorCode
                    viewModelBannerColorCode = viewModelBanner.getColorCode();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A colour code of 0 becomes a fully transparent drawable. The colour background is
            // set first and shows behind or around the loaded image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerIamge, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBannerColorCode));
            kr.cysalix.android.utils.BindingUtil.loadImage(this.bannerIamge, viewModelBannerImageUrl, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click goes on the root layout, not on bannerIamge, so taps outside the image
            // area also count.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        kr.cysalix.android.ui.viewmodel.BannerItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is dropped while no view model is bound. Otherwise onClickedRootLayout decides
        // what happens.
        if (viewModelJavaLangObjectNull) {





            viewModel.onClickedRootLayout();
        }
    }
}

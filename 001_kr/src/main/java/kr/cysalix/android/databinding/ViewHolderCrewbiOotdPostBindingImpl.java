/*
 * Binds a row whose root is a LinearLayout holding one SquareImageView to a CrewbiOOTDViewModel.
 * The image shows the view model's product image URL, and a click on the root calls the view
 * model's onClickedRootView. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates only the views they cover.
 * The view model is observed as local field 0, so its own change notifications reach onFieldChange
 * and mark the image for reloading.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.generated.callback.OnClickListener;

public class ViewHolderCrewbiOotdPostBindingImpl extends ViewHolderCrewbiOotdPostBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ViewHolderCrewbiOotdPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots from root, with no included layouts and no id table: slot 0 is the root
        // layout and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderCrewbiOotdPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which setViewModel fills through updateRegistration.
        super(bindingComponent, root, 1
            , (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]
            );
        this.imageView.setTag(null);
        // The root is kept privately because only this class sets its click listener.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, which attaches
        // the click listener. If no view model is set yet, that pass also calls loadImage with a
        // null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it. It marks a full bind and is the only bit that
                // sets the root click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 28. Any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel ViewModel) {
        // Observes the new view model as local field 0, so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from 0, this leaves flags at 0x1. Since 0x1 & 0x7 is nonzero the
            // image reloads, but since 0x1 & 0x4 is zero the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model (0x1) and id 33 marks only its product (0x2). Both
        // return true to report that the change affects this binding; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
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
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductImageUrl = null;
        kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel viewModel = mViewModel;
        kr.cysalix.android.domain.models.CrewbiProduct viewModelProduct = null;

        // Any of the three bits causes the URL to be read again. A null view model or a null
        // product leaves the URL null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.product;
                }


                if (viewModelProduct != null) {
                    // read viewModel.product.imageUrl
                    viewModelProductImageUrl = viewModelProduct.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the possibly null URL along with a null drawable.
            kr.cysalix.android.utils.BindingUtil.loadImage(this.imageView, viewModelProductImageUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local; with no view model set, a click does nothing.
        // sourceId is not checked because callback 1 is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickedRootView();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.product
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps a teacher-gallery thumbnail in step with a ClassTeacherGalleryViewModel and sends taps on
 * the root to that model. setViewModel registers the model in slot 0, sets bit 0x1 and requests a
 * rebind. onChangeViewModel adds 0x1 for an all-properties change or 0x2 for the gallery property,
 * and invalidateAll resets the flags to 0x4. executeBindings reads and clears the flags, then
 * loads the gallery's thumbnail into the image when any bit is set. It attaches the click listener
 * only on full invalidation, and clicks reach onClickedRootView through _internalCallbackOnClick.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderClassTeacherGalleryBindingImpl extends ViewHolderClassTeacherGalleryBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, only the tagged bound views are mapped.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback32;

    public ViewHolderClassTeacherGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout, which becomes rootLayout, and 1 is the
        // SquareImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderClassTeacherGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        // Both bound views lose their mapping tags; the root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        // Placed after the listener is built, because the first pass attaches mCallback32.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices, because the 0x7 mask in executeBindings also reloads the
                // thumbnail.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x2 after a gallery change, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 28, the view model, is taken; any other id reports false.
        boolean variableSet = true;
        // viewModel
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel ViewModel) {
        // Re-registers slot 0 on the new model so that its property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Only schedules executeBindings; the views update on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model; any other slot returns false.
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // fieldId 0 means all properties changed, so it is handled like a new model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // gallery
        else if (fieldId == 50) {
            // The gallery property (50) gets its own bit 0x2; any other field returns false and
            // triggers nothing.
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
            // The snapshot and reset happen under one lock, so a concurrent change is kept for the
            // next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGalleryImageThumbnail = null;
        kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel viewModel = mViewModel;
        kr.cysalix.android.domain.models.TeacherGallery viewModelGallery = null;

        // Mask 0x7 covers the model, gallery and full-invalidation bits, so any of them reloads
        // the thumbnail.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model or gallery, the thumbnail stays null and is passed as null to
                // loadImage.
                if (viewModel != null) {
                    // read viewModel.gallery
                    viewModelGallery = viewModel.gallery;
                }


                if (viewModelGallery != null) {
                    // read viewModel.gallery.imageThumbnail
                    viewModelGalleryImageThumbnail = viewModelGallery.getImageThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            kr.cysalix.android.utils.BindingUtil.loadImage(this.imageView, viewModelGalleryImageThumbnail, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation, such as after construction, since the listener object
            // never changes.
            this.rootLayout.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickedRootView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.gallery
        flag 2 (0x4L): null
    flag mapping end*/
}

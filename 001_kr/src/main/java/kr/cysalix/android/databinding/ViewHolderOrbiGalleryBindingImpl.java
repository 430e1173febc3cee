/*
 * Shows a gallery post in a list item, with the thumbnail in an ImageView and the title in a
 * TextView, and makes the whole root clickable. setViewModel registers the view model as observed
 * field 0, so its property changes come back through onFieldChange as dirty bits. executeBindings
 * then re-reads viewModel.post and refreshes both views. The click listener is attached only on a
 * full rebind, and it forwards to onClickedRootView when a view model is present.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderOrbiGalleryBindingImpl extends ViewHolderOrbiGalleryBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model or a change to all its properties, bit 0x2 marks property 44
     * changing, and bit 0x4 marks a full rebind. -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewHolderOrbiGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: the root RelativeLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderOrbiGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // rootLayout is bindings[0], the same view as the root, and it gets its marker tag cleared
        // like the others.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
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
        // 28 is the only variable id accepted. Any other id returns false and changes nothing.
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.GalleryItemViewModel ViewModel) {
        // Stops observing the previous view model and starts observing the new one, so its
        // property changes reach onFieldChange. Passing null only unregisters.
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
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.GalleryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.GalleryItemViewModel viewModel, int fieldId) {
        // Field id 0 signals that every property changed. Id 44 is the one specific property
        // watched. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        java.lang.String viewModelPostTitle = null;
        kr.cysalix.android.ui.viewmodel.GalleryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPostThumbnailUrl = null;
        kr.cysalix.android.domain.models.OrbiGalleryPost viewModelPost = null;


        // Any of the three bits re-reads the data. For example, 0x2 alone still refreshes both
        // image and text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.post;
                }


                // If the view model or its post is null, title and URL stay null and those nulls
                // are still passed on to the image and text below.
                if (viewModelPost != null) {
                    // read viewModel.post.title
                    viewModelPostTitle = viewModelPost.getTitle();
                    // read viewModel.post.thumbnailUrl
                    viewModelPostThumbnailUrl = viewModelPost.getThumbnailUrl();
                }
        }
        // Uses the same 0x7 mask as the read block, so values are read only when they are about to
        // be applied.
        if ((dirtyFlags & 0x7L) != 0) {

            kr.cysalix.android.utils.BindingUtil.loadImage(this.mboundView1, viewModelPostThumbnailUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPostTitle);
        }
        // The listener is attached once per full rebind and is not re-set when the view model
        // changes, since the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field once so the null check and the call use the same reference. A click
        // before any view model is set does nothing.
        kr.cysalix.android.ui.viewmodel.GalleryItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onClickedRootView();
        }
    }
}

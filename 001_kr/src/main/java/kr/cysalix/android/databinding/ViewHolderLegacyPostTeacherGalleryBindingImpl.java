/*
 * Binds a gallery item layout whose root FrameLayout forwards clicks, together with the current
 * gallery entity, to a handler. The constructor maps the views, creates one click callback and
 * calls invalidateAll, so the first executeBindings pass attaches that callback to the root.
 * setHandler and setTeacherGalleryEntity only store their value, mark a dirty bit and request a
 * rebind. Neither bit changes any view here, because the click callback reads both fields at the
 * moment of the click. mDirtyFlags is the state the setters share with executeBindings, and every
 * access to it is guarded by the instance lock.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.R;
import kr.cysalix.android.generated.callback.OnClickListener;

public class ViewHolderLegacyPostTeacherGalleryBindingImpl extends ViewHolderLegacyPostTeacherGalleryBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the view with id image_view and slot 0 is the root,
        // which is why mapBindings is given a count of 2.
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback24;

    public ViewHolderLegacyPostTeacherGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderLegacyPostTeacherGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root has already been found and placed in bindings, so its tag is cleared.
        // setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Sets only bit 0x4, which makes the first pass install the click listener; the all-ones
        // start value of mDirtyFlags is replaced here.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setHandler and id 38 goes to setTeacherGalleryEntity, the same ids each
        // setter passes to notifyPropertyChanged. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostTeacherGalleryBinder.OnClickedListener) variable);
        }
        else if (38 == variableId) {
            setTeacherGalleryEntity((kr.cysalix.android.data.models.TeacherGalleryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostTeacherGalleryBinder.OnClickedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTeacherGalleryEntity(@Nullable kr.cysalix.android.data.models.TeacherGalleryEntity TeacherGalleryEntity) {
        this.mTeacherGalleryEntity = TeacherGalleryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostTeacherGalleryBinder.OnClickedListener handler = mHandler;
        kr.cysalix.android.data.models.TeacherGalleryEntity teacherGalleryEntity = mTeacherGalleryEntity;
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation. A plain setter call sets bit 0x1 or 0x2 and leaves the
        // root untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // teacherGalleryEntity
        kr.cysalix.android.data.models.TeacherGalleryEntity teacherGalleryEntity = mTeacherGalleryEntity;
        // handler
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostTeacherGalleryBinder.OnClickedListener handler = mHandler;

        // Both fields are read at click time, so a click uses the latest handler and entity. With
        // no handler the click is dropped; a null entity is passed on as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClicked(callbackArg_0, teacherGalleryEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): teacherGalleryEntity
        flag 2 (0x4L): null
    flag mapping end*/
}

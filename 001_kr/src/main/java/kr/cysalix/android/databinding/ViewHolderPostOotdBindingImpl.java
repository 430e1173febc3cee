/*
 * Binds one OOTD post cell whose root FrameLayout passes taps to a handler, along with the tapped
 * view and the current post entity. The setters store the handler and the post, mark dirty bits
 * and request a rebind. executeBindings does only one thing: it attaches the click listener on the
 * pass that follows invalidateAll. The click callback reads both fields at tap time, so the
 * handler always receives whatever was set last.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.OotdPostEntity;

public class ViewHolderPostOotdBindingImpl extends ViewHolderPostOotdBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the image view id to binding slot 1; slot 0 holds the root FrameLayout, which is
        // not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ViewHolderPostOotdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a two-slot array (root and image view), which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderPostOotdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's binding marker tag on the root; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x4 so
        // the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4 is the only bit executeBindings tests; it
            // stands for bindings that depend on no variable.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32: handler, 40: postEntity
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener) variable);
        } else if (40 == variableId) {
            setPostEntity((kr.cysalix.android.data.models.OotdPostEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener Handler) {
        // Bit 0x1 marks a handler change, but executeBindings does not act on it, because the
        // click callback reads mHandler at tap time.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPostEntity(@Nullable OotdPostEntity PostEntity) {
        // Bit 0x2 marks a post change; like the handler, the post is read only when a tap happens.
        this.mPostEntity = PostEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener handler = mHandler;
        kr.cysalix.android.data.models.OotdPostEntity postEntity = mPostEntity;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after a full invalidation; later handler or post changes do not need the
            // listener attached again.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // postEntity
        kr.cysalix.android.data.models.OotdPostEntity postEntity = mPostEntity;



        // sourceId is not checked because only callback 1 exists. A null handler turns the tap
        // into a no-op, while a null post is still passed to a non-null handler.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClicked(callbackArg_0, postEntity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

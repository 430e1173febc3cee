/*
 * Binds a link row whose root LinearLayout forwards clicks, together with the current LinkItem, to
 * a handler, while the thumbnail and title views are exposed for the caller to use directly. The
 * constructor maps three views, creates one click callback and invalidates everything, so the
 * first executeBindings pass sets the root listener. Setting the handler or the item only marks
 * bit 0x1 or 0x2 and requests a rebind. Those bits update no view, because the click callback
 * reads both fields when it fires.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.R;
import kr.cysalix.android.generated.callback.OnClickListener;

public class ViewHolderLinkItemBindingImpl extends ViewHolderLinkItemBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_image, 1);
        // Slots 1 and 2 hold the views with ids thumbnail_image and title_text, and slot 0 is the
        // root, which is why mapBindings is given 3.
        sViewsWithIds.put(R.id.title_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;

    public ViewHolderLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields: neither variable is watched for inner changes,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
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
        // Id 32 is the handler and id 34 is the item. An unknown id returns false without touching
        // any field.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.LinkItemBinder.OnClickedListener) variable);
        }
        else if (34 == variableId) {
            setItem((kr.cysalix.android.ui.model.LinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.LinkItemBinder.OnClickedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable kr.cysalix.android.ui.model.LinkItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, hasPendingBindings reports false
        // once this pass has begun, until a setter marks a new bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.LinkItemBinder.OnClickedListener handler = mHandler;
        kr.cysalix.android.ui.model.LinkItem item = mItem;
        // Only bit 0x4 attaches the listener, and the same final callback instance is reused on
        // every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        kr.cysalix.android.ui.model.LinkItem item = mItem;
        // handler
        kr.cysalix.android.ui.adapter.binder.LinkItemBinder.OnClickedListener handler = mHandler;

        // A click with no handler is ignored. A null item is passed through unchanged, so the
        // handler may receive null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClicked(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the emoticon row, a FrameLayout root around a SquareImageView, so that a click on the root
 * passes the clicked view and the current emoticon to the handler's onItemClicked. The setters
 * store a value, set a dirty bit and request a rebind. However, executeBindings changes views only
 * on a full bind, when it attaches the click listener. Neither variable is observed, so changes
 * inside them reach the row only because the click callback reads both fields when the click
 * happens.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.generated.callback.OnClickListener;

public class ViewHolderEmoticonBindingImpl extends ViewHolderEmoticonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Finds the image by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewHolderEmoticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots, the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderEmoticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so handler and emoticon are held as plain values and are not
        // observed.
        super(bindingComponent, root, 0
            , (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit and the only one that sets the click listener.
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
        // Variable ids 32 and 49 are the only ones accepted; any other id returns false.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.EmoticonBinder.OnClickedListener) variable);
        }
        else if (49 == variableId) {
            setEmoticon((kr.cysalix.android.data.models.EmoticonIconsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.EmoticonBinder.OnClickedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: from 0 this leaves 0x1. Since 0x1 & 0x4 is zero the pass changes no view,
            // but the next click still uses the new handler because the callback reads mHandler at
            // that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setEmoticon(@Nullable kr.cysalix.android.data.models.EmoticonIconsEntity Emoticon) {
        this.mEmoticon = Emoticon;
        synchronized(this) {
            // Like the handler, a new emoticon changes no view here and is picked up only at the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so bits set while views update are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.EmoticonBinder.OnClickedListener handler = mHandler;
        kr.cysalix.android.data.models.EmoticonIconsEntity emoticon = mEmoticon;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the listener once per full bind. It stays in place when only handler or
            // emoticon change.
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        kr.cysalix.android.ui.adapter.binder.EmoticonBinder.OnClickedListener handler = mHandler;
        // emoticon
        kr.cysalix.android.data.models.EmoticonIconsEntity emoticon = mEmoticon;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler the click is dropped. A null emoticon, however, is still passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onItemClicked(callbackArg_0, emoticon);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): emoticon
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a hashtag row: the TextView shows the tag prefixed with "#", and a click on the root
 * LinearLayout hands the view and the tag to the handler. Each setter stores its value, sets a
 * dirty bit under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Because the constructor calls
 * invalidateAll, the first pass both attaches the click callback and writes the text.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.generated.callback.OnClickListener;

public class ViewHolderLegacyTagBindingImpl extends ViewHolderLegacyTagBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback29;

    public ViewHolderLegacyTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderLegacyTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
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
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder.OnClickedListener) variable);
        }
        else if (47 == variableId) {
            // Id 47 is the tag variable. Id 32 is the handler, the same id the other handler
            // layouts in this package use.
            setTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder.OnClickedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass therefore sets a fresh bit and triggers another rebind, so its change is not
            // lost.
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder.OnClickedListener handler = mHandler;
        java.lang.String textViewStringFormatHashtagTag = null;
        java.lang.String tag = mTag;

        // Mask 0x6 covers the tag bit 0x2 and the full-invalidate bit 0x4. For example, after
        // setTag("math") only 0x2 is set, so the text becomes "#math" and the click-listener step
        // is skipped. A null tag yields "#null" through string concatenation.
        if ((dirtyFlags & 0x6L) != 0) {
            textViewStringFormatHashtagTag = ("#" + tag);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewStringFormatHashtagTag);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tag
        java.lang.String tag = mTag;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder.OnClickedListener handler = mHandler;

        // The tag is read at click time, so the handler gets the current value even if the text
        // has not been rebound yet. With no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClicked(callbackArg_0, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): tag
        flag 2 (0x4L): null
    flag mapping end*/
}

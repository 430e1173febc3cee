/*
 * Concrete binding for the post row. Each setter stores its value, sets its own dirty bit and asks
 * for a rebind; executeBindings later reads those bits to decide what to redraw. Only two view
 * updates exist: the background of the inner view at index 1 follows the color identifier, and
 * rootLayout gets one shared click listener on a full invalidate. A click reaches
 * _internalCallbackOnClick, which reads handler, position and post at click time, so a row reused
 * for another item reports the newest values.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.PostEntity;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostBinder;

public class ViewHolderLegacyPostBindingImpl extends ViewHolderLegacyPostBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 8 must match the bindings[] casts in the private constructor; index 0 is
        // the RelativeLayout root and index 1 is the inner view with a background expression but
        // no id.
        sViewsWithIds.put(R.id.author_image_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.badge_image, 4);
        sViewsWithIds.put(R.id.author_name_text, 5);
        sViewsWithIds.put(R.id.post_created_at_text, 6);
        sViewsWithIds.put(R.id.antenna_view, 7);
        sViewsWithIds.put(R.id.comment_count_view, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ViewHolderLegacyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderLegacyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Both views that carry expressions have their mapping tags cleared once captured, and
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks bindings that depend on no variable. Its bit also lies inside the
                // 0x11 mask, so a full invalidate redraws both the click listener and the color
                // background: 0x10 & 0x11 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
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

    // variable ids: 39 colorIdentifier, 32 handler, 48 position, 44 post
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails this cast with ClassCastException instead of being
        // ignored.
        if (39 == variableId) {
            setColorIdentifier((Integer) variable);
        }
        else if (32 == variableId) {
            setHandler((LegacyPostBinder.OnClickedListener) variable);
        }
        else if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (44 == variableId) {
            setPost((PostEntity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorIdentifier(@Nullable Integer ColorIdentifier) {
        this.mColorIdentifier = ColorIdentifier;
        synchronized(this) {
            // Each setter ORs in its own bit: colorIdentifier 0x1, handler 0x2, position 0x4, post
            // 0x8. Setting the same value twice still marks the binding dirty.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled. The handler,
        // position and post bits are never tested in executeBindings, since those values are read
        // only when a click arrives.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setHandler(@Nullable LegacyPostBinder.OnClickedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPost(@Nullable PostEntity Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorIdentifier = mColorIdentifier;
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostBinder.OnClickedListener handler = mHandler;
        java.lang.Integer position = mPosition;
        kr.cysalix.android.data.models.PostEntity post = mPost;

        boolean colorIdentifierNonNull0 = false;
        boolean colorIdentifierNonNull = colorIdentifier != null;
        android.graphics.drawable.ColorDrawable colorIdentifierBackgroundColorViewAndroidColorColorTransparentColorIdentifierNonNullViewAndroidColorColorTransparentColorIdentifierColorDrawableNull = null;
        // 0x11 means colorIdentifier changed or a full invalidate ran; the null test then adds
        // 0x40 for non-null or 0x20 for null. For example, setColorIdentifier(0xFF00FF00) gives
        // flags 0x1, then 0x41, and a green drawable is built.
        if ((dirtyFlags & 0x11L) != 0) {

            colorIdentifierNonNull0  = colorIdentifierNonNull ? true : false;
            if (colorIdentifierNonNull0) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // The unbox cannot see null here because 0x40 is set only when colorIdentifier is
            // non-null; the int is taken as an ARGB color.
            colorIdentifierBackgroundColorViewAndroidColorColorTransparentColorIdentifierNonNullViewAndroidColorColorTransparentColorIdentifierColorDrawableNull = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(colorIdentifier));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null colorIdentifier passes null, which clears mboundView1's background so a
            // reused row does not keep the previous item's color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, colorIdentifierNonNull0 ? colorIdentifierBackgroundColorViewAndroidColorColorTransparentColorIdentifierNonNullViewAndroidColorColorTransparentColorIdentifierColorDrawableNull : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate because mCallback3 never changes; a later
            // setHandler needs no reattach, since the callback reads mHandler on each click.
            this.rootLayout.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostBinder.OnClickedListener handler = mHandler;
        // position
        java.lang.Integer position = mPosition;
        // post
        kr.cysalix.android.data.models.PostEntity post = mPost;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Without a handler the click is dropped; position and post may still be null and are
        // passed through unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(callbackArg_0, position, post);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorIdentifier
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): post
        flag 4 (0x10L): null
        flag 5 (0x20L): colorIdentifier == null
        flag 6 (0x40L): colorIdentifier != null
    flag mapping end*/
}

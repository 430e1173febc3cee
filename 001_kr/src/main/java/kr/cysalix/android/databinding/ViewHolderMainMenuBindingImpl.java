/*
 * Binds a main-menu layout whose root LinearLayout holds ten RoundedLinearLayout tiles, and sends
 * a click on any tile to one handler along with a fixed MainMenuTypeEntity value. The constructor
 * pulls the eleven views out of the inflated hierarchy, creates ten click listeners that carry
 * source ids 1 to 10, and marks the binding fully dirty. executeBindings attaches those listeners
 * only when the full-rebind bit is set. Listeners read mHandler at click time, so setHandler only
 * swaps the field. _internalCallbackOnClick turns the source id into a menu type and calls
 * onItemClicked, or does nothing while no handler is set.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets every click listener built below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ViewHolderMainMenuBindingImpl extends ViewHolderMainMenuBinding implements kr.cysalix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 marks a full rebind. The starting value -1 sets
     * every bit until invalidateAll in the constructor replaces it with 0x2. Every read and write
     * shown happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView1;
    /**
     * Tile fields are named after their index in the bindings array, so mboundView10 is
     * bindings[10], the tenth tile, and it is wired to source id 10.
     */
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView10;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView2;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView3;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView4;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView5;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView6;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView7;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView8;
    @NonNull
    private final kr.cysalix.android.ui.views.widgets.RoundedLinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root and fills an 11-slot array, root at index 0 and tiles at 1 to 10. No
     * included layouts and no id-only views are passed.
     */
    public ViewHolderMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout gave the view so the view's tag slot is free for other
        // use once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (kr.cysalix.android.ui.views.widgets.RoundedLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new kr.cysalix.android.generated.callback.OnClickListener(this, 3);
        mCallback17 = new kr.cysalix.android.generated.callback.OnClickListener(this, 4);
        // Each mCallbackN carries source id N minus 13, so mCallback14 gets 1 for mboundView1 and
        // mCallback23 gets 10 for mboundView10. Map them by id, not by field name.
        mCallback14 = new kr.cysalix.android.generated.callback.OnClickListener(this, 1);
        mCallback15 = new kr.cysalix.android.generated.callback.OnClickListener(this, 2);
        mCallback23 = new kr.cysalix.android.generated.callback.OnClickListener(this, 10);
        mCallback21 = new kr.cysalix.android.generated.callback.OnClickListener(this, 8);
        mCallback22 = new kr.cysalix.android.generated.callback.OnClickListener(this, 9);
        mCallback18 = new kr.cysalix.android.generated.callback.OnClickListener(this, 5);
        mCallback19 = new kr.cysalix.android.generated.callback.OnClickListener(this, 6);
        mCallback20 = new kr.cysalix.android.generated.callback.OnClickListener(this, 7);
        // Must run after the listener fields are assigned, because the rebind it schedules
        // attaches those fields to the tiles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, because the full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setHandler or invalidateAll until the next executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this layout accepts. Any other id leaves state unchanged and
        // returns false so the caller knows the variable does not belong here.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.MainMenuBinder.OnClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.MainMenuBinder.OnClickedListener Handler) {
        // Bit 0x1 changes no view, since executeBindings acts only on 0x2. The new handler takes
        // effect because the listeners read mHandler on each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.adapter.binder.MainMenuBinder.OnClickedListener handler = mHandler;

        // After setHandler alone, dirtyFlags is 0x1 and the block is skipped. After invalidateAll
        // it is 0x2 and all ten listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
            this.mboundView8.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        kr.cysalix.android.ui.adapter.binder.MainMenuBinder.OnClickedListener handler = mHandler;



        // Source ids 1 to 10 map in tile order to FAIT, INGANG, IPSI, ATOM, E_BOOK, PLAY, ORBI_Q,
        // ORBI_ACADEMY, CREWBI and TWOSIS. Any other id falls through without a call.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // The check runs on the local copy, so the reference tested is the same one called
                // even if setHandler runs at the same time. With no handler the click is ignored.
                if (handlerJavaLangObjectNull) {




                    // Passes on the clicked view as well, so the handler knows which tile was
                    // pressed besides the menu type.
                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.FAIT);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.INGANG);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.IPSI);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.ATOM);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.E_BOOK);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.PLAY);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.ORBI_Q);
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.ORBI_ACADEMY);
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.CREWBI);
                }
                break;
            }
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Reached from mboundView10 through mCallback23. It is the last entry, so a
                    // new tile needs a new source id and a new case here.
                    handler.onItemClicked(callbackArg_0, kr.cysalix.android.data.models.MainMenuTypeEntity.TWOSIS);
                }
                break;
            }
        }
    }
}

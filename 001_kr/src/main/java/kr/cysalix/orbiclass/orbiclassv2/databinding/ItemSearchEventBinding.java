/*
 * Declares the typed binding for the search-event row layout. It exposes only the root container
 * and holds the search-event model for a subclass to render. inflate and bind create instances:
 * the short forms supply DataBindingUtil's default component and delegate to deprecated overloads
 * that pass this layout id to ViewDataBinding. setEvent is abstract; getEvent returns the last
 * value set, which may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemSearchEventBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout base;


    @Bindable
    protected kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent mEvent;

    /**
     * The only view handed up is the root container, which the subclass passes in.
     */
    protected ItemSearchEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout base
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
    }
    /**
     * The implementation is expected to store the event and request a rebind.
     */
    public abstract void setEvent(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent Event);
    @Nullable
    public kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ItemSearchEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view joins root; otherwise root only provides layout params.
        return androidx.databinding.ViewDataBinding.<ItemSearchEventBinding>inflateInternal(inflater, R.layout.item_search_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is detached and gets no parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemSearchEventBinding>inflateInternal(inflater, R.layout.item_search_event, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEventBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_search_event.
        return (ItemSearchEventBinding)bind(bindingComponent, view, R.layout.item_search_event);
    }
}

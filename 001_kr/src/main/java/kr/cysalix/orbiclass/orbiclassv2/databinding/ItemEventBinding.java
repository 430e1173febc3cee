/*
 * Holds references to the five views of the R.layout.item_event row and one bindable
 * EventListEvent value. Those views are a ConstraintLayout, two text views, an image view and a
 * WebView. Callers get an instance through the static inflate or bind methods, which all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and then cast the
 * result. A subclass implements setEvent to store the value and refresh the views, and getEvent
 * only reads mEvent back.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent;

public abstract class ItemEventBinding extends ViewDataBinding {

    @Bindable
    protected EventListEvent mEvent;
    @NonNull
    public final ConstraintLayout base;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView imgvEventPicture;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final WebView webviewEvent;

    /**
     * Subclasses pass in views already found in the inflated hierarchy. The fields are final, so
     * these references never change for the life of this binding.
     */
    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout base, AppCompatTextView date, AppCompatImageView imgvEventPicture, AppCompatTextView title, WebView webviewEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.date = date;
        this.imgvEventPicture = imgvEventPicture;
        this.title = title;
        this.webviewEvent = webviewEvent;
    }

    public abstract void setEvent(@Nullable EventListEvent event);

    @Nullable
    public EventListEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true the inflated row is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventBinding)ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is never attached and its root layout parameters are
        // not resolved against a container.
        return (ItemEventBinding)ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
    }

    public static ItemEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating a new one. The view is
        // expected to be the root of an item_event layout so that the cast holds.
        return (ItemEventBinding)bind(component, view, R.layout.item_event);
    }
}

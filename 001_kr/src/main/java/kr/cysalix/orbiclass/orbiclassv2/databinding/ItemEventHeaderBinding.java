/*
 * Holds references to the five text views of the R.layout.item_event_header row and one bindable
 * EventListHeader value. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. A subclass implements setEventHeader, and getEventHeader returns whatever
 * mEventHeader currently holds.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader;

public abstract class ItemEventHeaderBinding extends ViewDataBinding {

    @Bindable
    protected EventListHeader mEventHeader;
    @NonNull
    public final AppCompatTextView tab1;
    @NonNull
    public final AppCompatTextView tab2;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView txtv1;
    @NonNull
    public final AppCompatTextView txtv2;

    /**
     * Subclasses supply views already found in the inflated layout. All five fields are final, so
     * the references are fixed for this binding.
     */
    protected ItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tab1, AppCompatTextView tab2, AppCompatTextView title, AppCompatTextView txtv1, AppCompatTextView txtv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.title = title;
        this.txtv1 = txtv1;
        this.txtv2 = txtv2;
    }

    public abstract void setEventHeader(@Nullable EventListHeader eventHeader);

    @Nullable
    public EventListHeader getEventHeader() {
        return mEventHeader;
    }

    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The row is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventHeaderBinding)ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the root layout parameters are not
        // resolved against a container.
        return (ItemEventHeaderBinding)ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, null, false, component);
    }

    public static ItemEventHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, expected to be the root of item_event_header, instead of
        // inflating a new one.
        return (ItemEventHeaderBinding)bind(component, view, R.layout.item_event_header);
    }
}

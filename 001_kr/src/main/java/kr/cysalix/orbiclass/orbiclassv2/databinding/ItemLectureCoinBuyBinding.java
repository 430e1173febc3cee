/*
 * Gives typed access to the R.layout.item_lecture_coin_buy row, which exposes no views and no
 * bindable variables here. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. Callers mainly use the instance for getRoot.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLectureCoinBuyBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because this type keeps no view fields.
     */
    protected ItemLectureCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLectureCoinBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The row is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLectureCoinBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLectureCoinBuyBinding)ViewDataBinding.<ItemLectureCoinBuyBinding>inflateInternal(inflater, R.layout.item_lecture_coin_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLectureCoinBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLectureCoinBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and its root layout parameters are
        // not resolved against a container.
        return (ItemLectureCoinBuyBinding)ViewDataBinding.<ItemLectureCoinBuyBinding>inflateInternal(inflater, R.layout.item_lecture_coin_buy, null, false, component);
    }

    public static ItemLectureCoinBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLectureCoinBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view that is expected to be the root of item_lecture_coin_buy.
        return (ItemLectureCoinBuyBinding)bind(component, view, R.layout.item_lecture_coin_buy);
    }
}

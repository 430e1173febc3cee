/*
 * Declares the typed binding for the playing-record row layout: four public view references and
 * the protected record model that a subclass binds into them. The static inflate and bind methods
 * are the entry points. Each short form passes DataBindingUtil's default component to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding to build the concrete
 * binding. Data goes in through setRecord, which the subclass implements; getRecord returns the
 * last value set, which may be null.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemPlayingRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView category;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgvPlaying;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtvRecordTitle;


    @Bindable
    protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord mRecord;

    /**
     * The view arguments are supplied by the subclass, which takes them from its mapped bindings
     * array by position. _localFieldCount goes straight to the base class.
     */
    protected ItemPlayingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView category
        , androidx.appcompat.widget.AppCompatImageView imgvPlaying
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView txtvRecordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.imgvPlaying = imgvPlaying;
        this.subtitle = subtitle;
        this.txtvRecordTitle = txtvRecordTitle;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; passing null
     * clears the row's text.
     */
    public abstract void setRecord(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord Record);
    @Nullable
    public kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemPlayingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. The result is cast to
        // this type by the generic parameter.
        return androidx.databinding.ViewDataBinding.<ItemPlayingRecordBinding>inflateInternal(inflater, R.layout.item_playing_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlayingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned detached and no parent layout
        // params are applied.
        return androidx.databinding.ViewDataBinding.<ItemPlayingRecordBinding>inflateInternal(inflater, R.layout.item_playing_record, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlayingRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayingRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id. The cast assumes the view was inflated from
        // item_playing_record.
        return (ItemPlayingRecordBinding)bind(bindingComponent, view, R.layout.item_playing_record);
    }
}

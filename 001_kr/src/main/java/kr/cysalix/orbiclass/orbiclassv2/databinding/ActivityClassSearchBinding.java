package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Typed view holder for activity_class_search.
 */
public abstract class ActivityClassSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearch;

  protected ActivityClassSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText searchEditText,
      androidx.appcompat.widget.AppCompatImageView btnSearch,
      androidx.recyclerview.widget.RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.btnSearch = btnSearch;
    this.recyclerSearch = recyclerSearch;
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSearchBinding>inflateInternal(inflater, R.layout.activity_class_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassSearchBinding)bind(component, view, R.layout.activity_class_search);
  }
}

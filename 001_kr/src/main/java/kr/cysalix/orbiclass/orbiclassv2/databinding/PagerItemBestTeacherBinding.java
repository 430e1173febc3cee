/*
 * Gives typed access to the two image views of the pager_item_best_teacher layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * casts the result of the inherited bind lookup. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one. The constructor
 * only stores view references that a concrete subclass has already resolved.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PagerItemBestTeacherBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgvItemBestTeacher;

  @NonNull
  public final AppCompatImageView imgvItemBestTeacherDisplay;

  protected PagerItemBestTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgvItemBestTeacher, AppCompatImageView imgvItemBestTeacherDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvItemBestTeacher = imgvItemBestTeacher;
    this.imgvItemBestTeacherDisplay = imgvItemBestTeacherDisplay;
  }

  @NonNull
  public static PagerItemBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, kr.cysalix.orbiclass.orbiclassv2.R.layout.pager_item_best_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemBestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<PagerItemBestTeacherBinding>inflateInternal(inflater, kr.cysalix.orbiclass.orbiclassv2.R.layout.pager_item_best_teacher, null, false, component);
  }

  public static PagerItemBestTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemBestTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the matching binding class; the cast assumes the view was
    // inflated from this layout.
    return (PagerItemBestTeacherBinding)bind(component, view, kr.cysalix.orbiclass.orbiclassv2.R.layout.pager_item_best_teacher);
  }
}

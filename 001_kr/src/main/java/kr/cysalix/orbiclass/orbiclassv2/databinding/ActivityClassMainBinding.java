package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for activity_class_main.
 */
public abstract class ActivityClassMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icHomeSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  protected ActivityClassMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatImageView icHomeSearch,
      com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.icHomeSearch = icHomeSearch;
    this.tabs = tabs;
  }
}

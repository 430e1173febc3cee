/*
 * Abstract binding for the main banner row; it declares no views or variables beyond the root
 * passed to ViewDataBinding.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_main_banner.
 */
public abstract class ItemMainBannerBinding extends ViewDataBinding {
  protected ItemMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

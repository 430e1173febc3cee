/*
 * Abstract holder for a service-center list item that exposes no views and no bound variables,
 * only the base constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_main_service_center.
 */
public abstract class ItemMainServiceCenterBinding extends ViewDataBinding {
  protected ItemMainServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

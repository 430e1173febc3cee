/*
 * Abstract binding for the free-pass header row, with no views or variables beyond the root it
 * passes to ViewDataBinding.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLectureFreepassHeaderBinding extends ViewDataBinding {
  protected ItemLectureFreepassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

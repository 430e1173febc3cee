/*
 * Abstract binding for an empty-state row bound to one LectureFreePassEmpty. The subclass
 * implements setEmpty, which stores the item in mEmpty; getEmpty returns that field, which is null
 * before any item is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty;

public abstract class ItemLectureFreePassEmptyBinding extends ViewDataBinding {
  @Bindable
  protected LectureFreePassEmpty mEmpty;

  protected ItemLectureFreePassEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmpty(@Nullable LectureFreePassEmpty empty);

  @Nullable
  public LectureFreePassEmpty getEmpty() {
    return mEmpty;
  }
}

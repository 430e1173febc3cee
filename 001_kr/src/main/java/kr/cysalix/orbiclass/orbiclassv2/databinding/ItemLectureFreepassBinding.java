/*
 * Abstract binding for a free-pass list row. It keeps the image view the subclass passes to the
 * constructor and the LectureFreePass item. The subclass stores that item in mFreepass through
 * setFreepass, and getFreepass returns it.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass;

public abstract class ItemLectureFreepassBinding extends ViewDataBinding {
  /**
   * Public and final; the subclass's executeBindings never writes to it.
   */
  @NonNull
  public final AppCompatImageView imgvLectureFreePass;

  @Bindable
  protected LectureFreePass mFreepass;

  protected ItemLectureFreepassBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgvLectureFreePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLectureFreePass = imgvLectureFreePass;
  }

  public abstract void setFreepass(@Nullable LectureFreePass freepass);

  @Nullable
  public LectureFreePass getFreepass() {
    return mFreepass;
  }
}

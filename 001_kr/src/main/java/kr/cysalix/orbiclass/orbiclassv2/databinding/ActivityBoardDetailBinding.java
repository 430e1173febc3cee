package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ActivityBoardDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout fileList;

  @NonNull
  public final AppCompatTextView title;

  protected ActivityBoardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView content, LinearLayout fileList, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fileList = fileList;
    this.title = title;
  }
}

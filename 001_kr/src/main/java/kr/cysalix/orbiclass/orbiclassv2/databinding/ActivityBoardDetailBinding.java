package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import kr.cysalix.orbiclass.orbiclassv2.R;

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

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, null, false, component);
  }

  public static ActivityBoardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoardDetailBinding)bind(component, view, R.layout.activity_board_detail);
  }
}

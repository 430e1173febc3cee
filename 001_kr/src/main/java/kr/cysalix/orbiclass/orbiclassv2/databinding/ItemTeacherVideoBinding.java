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
 * Typed view holder for item_teacher_video.
 */
public abstract class ItemTeacherVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webviewVideo;

  protected ItemTeacherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webviewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewVideo = webviewVideo;
  }

  @NonNull
  public static ItemTeacherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoBinding>inflateInternal(inflater, R.layout.item_teacher_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherVideoBinding)bind(component, view, R.layout.item_teacher_video);
  }
}

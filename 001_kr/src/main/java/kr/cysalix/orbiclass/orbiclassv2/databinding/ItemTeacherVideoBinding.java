/*
 * Typed handle for a video row that exposes only its WebView. There is no bound variable, so any
 * content must be loaded into webviewVideo directly.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}

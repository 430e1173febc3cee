/*
 * Holds the views of the teacher banner item: three text views bound to data (category, name, and
 * profile), course text, two divider views, an image, a RelativeLayout around a web view, and two
 * WebViews. It also holds a bindable TeacherBanner set through setBanner. Every static inflate and
 * bind helper targets R.layout.item_teacher_banner. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner;

public abstract class ItemTeacherBannerBinding extends ViewDataBinding {
  /**
   * The implementation writes only category and name from the banner. The other views are exposed
   * for callers to fill or configure.
   */
  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView course;

  @NonNull
  public final View courseLine;

  @NonNull
  public final View curriLine;

  @NonNull
  public final AppCompatImageView imgvTeacherBanner;

  @NonNull
  public final RelativeLayout layoutWebView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView profile;

  /**
   * The two WebViews are only mapped here. Nothing in the bindings loads content into them.
   */
  @NonNull
  public final WebView webviewBanner;

  @NonNull
  public final WebView webviewProfile;

  /**
   * Written by setBanner in the implementation and returned unchanged by getBanner, so it is null
   * until a banner is set.
   */
  @Bindable
  protected TeacherBanner mBanner;

  /**
   * The arguments are positional, and several share a type. The subclass must pass them in exactly
   * this order: category, course, courseLine, curriLine, the image, layoutWebView, name, profile,
   * webviewBanner, webviewProfile. Swapping two text views would compile and still bind the wrong
   * view.
   */
  protected ItemTeacherBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView category, AppCompatTextView course, View courseLine, View curriLine,
      AppCompatImageView imgvTeacherBanner, RelativeLayout layoutWebView, AppCompatTextView name,
      AppCompatTextView profile, WebView webviewBanner, WebView webviewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.course = course;
    this.courseLine = courseLine;
    this.curriLine = curriLine;
    this.imgvTeacherBanner = imgvTeacherBanner;
    this.layoutWebView = layoutWebView;
    this.name = name;
    this.profile = profile;
    this.webviewBanner = webviewBanner;
    this.webviewProfile = webviewProfile;
  }

  public abstract void setBanner(@Nullable TeacherBanner banner);

  @Nullable
  public TeacherBanner getBanner() {
    return mBanner;
  }

  @NonNull
  public static ItemTeacherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the banner is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherBannerBinding>inflateInternal(inflater, R.layout.item_teacher_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the banner with no parent, so it gets no layout params from a parent.
    return ViewDataBinding.<ItemTeacherBannerBinding>inflateInternal(inflater, R.layout.item_teacher_banner, null, false, component);
  }

  public static ItemTeacherBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_teacher_banner and casts the result to this type.
    return (ItemTeacherBannerBinding)bind(component, view, R.layout.item_teacher_banner);
  }
}

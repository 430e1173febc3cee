/*
 * Exposes the views of the comment screen layout as typed final fields, so callers can reach the
 * edit text, the send and camera buttons, the emoticon tab and pager, and the image preview
 * without looking views up by id. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already inflated from the
 * same layout. The overloads without a component argument pass DataBindingUtil's default
 * component. A subclass supplies every view to the protected constructor, which also links the
 * included toolbar binding to this one.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.views.widgets.NonSwipeableViewPager;
import kr.cysalix.android.ui.views.widgets.PagerSlidingTabStrip;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accessoryBar;

  @NonNull
  public final RelativeLayout accessoryViewsWrap;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView emoticonsButton;

  @NonNull
  public final PagerSlidingTabStrip emoticonsTab;

  @NonNull
  public final RelativeLayout emoticonsTabWrapper;

  @NonNull
  public final NonSwipeableViewPager emoticonsViewPager;

  @NonNull
  public final ImageView previewClose;

  @NonNull
  public final ImageView previewPendingImage;

  @NonNull
  public final RelativeLayout previewWrapper;

  @NonNull
  public final AppCompatTextView sendButton;

  /**
   * The toolbar comes from an included layout, so it is held as its own binding rather than as a
   * view.
   */
  @NonNull
  public final PartialDefaultToolbarBinding toolbarWrapper;

  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accessoryBar, RelativeLayout accessoryViewsWrap, ImageView cameraButton,
      RelativeLayout content, AppCompatEditText editText, ImageView emoticonsButton,
      PagerSlidingTabStrip emoticonsTab, RelativeLayout emoticonsTabWrapper,
      NonSwipeableViewPager emoticonsViewPager, ImageView previewClose,
      ImageView previewPendingImage, RelativeLayout previewWrapper, AppCompatTextView sendButton,
      PartialDefaultToolbarBinding toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryBar = accessoryBar;
    this.accessoryViewsWrap = accessoryViewsWrap;
    this.cameraButton = cameraButton;
    this.content = content;
    this.editText = editText;
    this.emoticonsButton = emoticonsButton;
    this.emoticonsTab = emoticonsTab;
    this.emoticonsTabWrapper = emoticonsTabWrapper;
    this.emoticonsViewPager = emoticonsViewPager;
    this.previewClose = previewClose;
    this.previewPendingImage = previewPendingImage;
    this.previewWrapper = previewWrapper;
    this.sendButton = sendButton;
    this.toolbarWrapper = toolbarWrapper;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding instead of being handled on their own.
    setContainedBinding(this.toolbarWrapper);
  }

  /**
   * Inflates the comment layout into the given parent; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_comment layout, because the layout id passed here
    // decides which binding is created.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}

/*
 * Holds fixed, typed references to the event detail screen's title text and the WebView that shows
 * the event page; a subclass passes both into the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for activity_event_detail.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbrTitle;

  @NonNull
  public final android.webkit.WebView webviewEventPage;

  /**
   * Sets up ViewDataBinding first, then stores the two views for the binding's lifetime.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView toolbrTitle,
      android.webkit.WebView webviewEventPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbrTitle = toolbrTitle;
    this.webviewEventPage = webviewEventPage;
  }
}

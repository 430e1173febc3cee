/*
 * Shows web pages in an activity, with a bottom bar for home, reload, back and forward. onCreate
 * first runs initViews, which sets up the WebView settings, the page client, the chrome client and
 * the download handling. It then loads the start address, and after that setupWebView adds the
 * session header, the image save action and keyboard handling, and setupNavibar wires up the bar's
 * buttons. The page clients refresh the progress bar and the back/forward button states as pages
 * load. The chrome client swaps the page for a full-screen custom view, and hideCustomView undoes
 * that swap. Screen views and loaded addresses are sent to an analytics tracker.
 */
package kr.cysalix.android.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivityWebViewBinding;
import kr.cysalix.android.ui.helpers.ImageDownloader;
import kr.cysalix.android.ui.helpers.MediaScanner;
import kr.cysalix.android.ui.listener.KeyboardVisiblityEvent;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.managers.NotificationHelper;
import kr.cysalix.android.ui.model.URI_LINK;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.ui.views.widgets.WebChromeOrbiClient;
import kr.cysalix.android.ui.views.widgets.WebViewOrbiClient;
import kr.cysalix.android.utils.AppUtils;
import kr.cysalix.android.utils.LogUtils;
import kr.cysalix.android.utils.SharePrefUtils;

public class WebViewActivity extends BaseActivity {
  private static final String TAG = WebViewActivity.class.getSimpleName();

  /**
   * Built in initViews. Its overrides drive the progress bar, the button states, the video
   * hand-off and the analytics for loaded addresses.
   */
  private WebViewOrbiClient mWebViewOrbiClient;
  /**
   * Built in initViews. onActivityResult offers every result to this client before the base class
   * sees it.
   */
  private WebChromeOrbiClient mWebChromeOrbiClient;
  /**
   * Set when a custom view is shown and cleared by hideCustomView. onBackPressed checks it to
   * decide between closing that view and navigating.
   */
  private WebChromeClient.CustomViewCallback mCustomViewCallback;
  /**
   * Black frame around the view the page asks to show full screen. It is null when nothing is
   * shown.
   */
  private ViewGroup mCustomView = null;

  private ActivityWebViewBinding binding;

  /**
   * The "url" extra is read by onCreate on a fresh start and by onNewIntent when an existing
   * instance is reused.
   */
  public static Intent createIntent(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", url);
    return intent;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

    CookieSyncManager.createInstance(this);

    // Must run before the first loadUrl so that the settings and clients apply to that load.
    initViews();
    String url = null;
    // Start address priority: the saved state comes first, then the intent's data URI (for example
    // a tapped link), and otherwise the default home page.
    if (savedInstanceState != null) {
      url = savedInstanceState.getString("url");
    } else if (getIntent() != null && getIntent().getData() != null) {
      url = getIntent().getDataString();
    } else {
      url = "https://cysalix.kr";
    }
    binding.webView.loadUrl(url);

    // On a fresh start, a "url" extra is loaded right after the first address, so it becomes the
    // page shown. After recreation the extra is ignored because the saved address already restores
    // the page.
    String intentUrl = getIntent().getStringExtra("url");
    if (savedInstanceState == null && intentUrl != null) {
      loadUrl(intentUrl);
    }

    setupWebView();
    setupNavibar();
  }

  @Override
  protected void onDestroy() {
    // Releases the custom WebView before the base class tears the activity down.
    if (binding.webView != null) {
      binding.webView.doDestroy();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so coming back from another app counts as a new screen view.
    sendTracking();
  }

  private void sendTracking() {
    Tracker t = AnalyticsTrackers.getInstance().getDefaultTracker();
    t.setScreenName("webview");
    t.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView() {
    // The session key stored for the logged-in user goes out as an extra request header on page
    // loads.
    binding.webView.putAddtionalHeader("X-Orbi-Session-Key", SharePrefUtils.getString(WebViewActivity.this, SharePrefUtils.Key.ORBI_SESSION_KEY));
    binding.webView.attachActivity(this);
    binding.webView.setOnWebViewItemClickListener(new AdvanceWebView.OnWebViewItemClickListener() {
      @Override
      public boolean onViewImageClicked(String url) {
        // Reports the tap as handled without doing anything with the image.
        return true;
      }

      @Override
      public boolean onSaveImageClicked(String url) {
        Uri uri;
        // Uri.parse throws NullPointerException for a null address. That case is reported as not
        // handled.
        try {
          uri = Uri.parse(url);
        } catch (NullPointerException e) {
          return false;
        }
        // The last path segment names the saved file, so ".../img/cat.jpg" gives "cat.jpg".
        final String imageName = uri.getLastPathSegment();
        ImageDownloader downloader = new ImageDownloader(new ImageDownloader.OnImageLoaderListener() {

          @Override
          public void onError(ImageDownloader.ImageError e) {
            SafeToast.makeText(getApplicationContext(), R.string.error_download, Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onProgressChange(int percent) {
            Log.i(TAG, "ImageDownloader : onProgressChange " + percent);
          }

          @Override
          public void onComplete(final Bitmap result) {
            Log.i(TAG, "onComplete");
            File externalDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            // A 14-digit timestamp prefix keeps repeated saves of the same image apart, giving a
            // name such as the timestamp followed by "-cat.jpg".
            final File imageFile = new File(externalDir, sdf.format(new Date()) + "-" + imageName);
            // The bitmap is re-encoded as JPEG whatever the source format was. On success the file
            // is handed to the media scanner, the user gets a toast and a notification is posted.
            ImageDownloader.writeToDisk(imageFile, result, new ImageDownloader.OnBitmapSaveListener() {

              @Override
              public void onBitmapSaved() {
                new MediaScanner(getApplicationContext(), imageFile).connect();
                SafeToast.makeText(getApplicationContext(), R.string.done_download, Toast.LENGTH_SHORT).show();
                NotificationHelper.donwloadImage(WebViewActivity.this, imageFile);
              }

              @Override
              public void onBitmapSaveError(ImageDownloader.ImageError error) {
                SafeToast.makeText(getApplicationContext(), R.string.error_download, Toast.LENGTH_SHORT).show();
                LogUtils.e(TAG, error.getLocalizedMessage(), error);
              }
            }, Bitmap.CompressFormat.JPEG, true);
          }
        });

        downloader.download(url, true);
        // This toast appears as soon as the download starts, before the listener reports a result.
        SafeToast.makeText(getApplicationContext(), R.string.doing_download, Toast.LENGTH_LONG).show();
        return true;
      }
    });

    // Hide the navigation bar while the soft keyboard is shown
    KeyboardVisiblityEvent.setEventListener(this, isVisible -> {
      // The bar slides down by its own height while it fades out. It becomes GONE only when the
      // animation ends, so it stops taking layout space after it is out of view.
      if (isVisible) {
        final View rootLayout = binding.navibar.rootLayout;
        rootLayout.animate().translationY(rootLayout.getHeight()).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            rootLayout.setVisibility(View.GONE);
          }
        });
      } else {
        final View rootLayout = binding.navibar.rootLayout;
        // The reverse slide makes the bar VISIBLE at zero alpha when the animation starts, so it
        // fades in from transparent instead of popping in.
        rootLayout.animate().translationY(0).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.setAlpha(0.0f);
          }
        });
      }
    });
  }

  private void setupNavibar() {
    // Home opens the main screen when a session key is stored, and the login screen otherwise.
    binding.navibar.menuHome.setOnClickListener(view -> {
      if (isLogined()) {
        Navigator.toMain(WebViewActivity.this);
      } else {
        Navigator.toLogin(WebViewActivity.this);
      }
    });

    binding.navibar.menuReload.setOnClickListener(view -> binding.webView.reload());

    binding.navibar.backButton.setOnClickListener(view -> binding.webView.goBack());

    binding.navibar.forwardButton.setOnClickListener(view -> binding.webView.goForward());
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // onCreate reads this address back to restore the page after the activity is recreated.
    outState.putString("url", binding.webView.getUrl());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the "url" extra is used here. A data URI on the new intent is not loaded.
    String url = intent.getStringExtra("url");
    if (url != null) {
      loadUrl(url);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Closing always slides the screen out to the right, matching the back transition.
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
  }

  @Override
  public void onBackPressed() {

    // Back first closes a full-screen custom view, then walks the page history, and only then
    // leaves the activity.
    if (mCustomViewCallback != null) {
      hideCustomView();
    } else {
      if (binding.webView.canGoBack()) {
        binding.webView.goBack();
      } else {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results the chrome client accepts (it returns true) stop here, and all others go to the base
    // class.
    if (mWebChromeOrbiClient != null && mWebChromeOrbiClient.activityResult(requestCode, resultCode, data)) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public boolean isLogined() {
    // Counts as logged in whenever the key exists, whatever its value.
    return SharePrefUtils.contain(this, SharePrefUtils.Key.ORBI_SESSION_KEY);
  }

  /**
   * Loads directly, unlike the page client's loadUrl override, which also sends an analytics
   * event.
   */
  protected void loadUrl(String url) {
    binding.webView.loadUrl(url);
  }

  private void openVideoPlayer(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "video/*");
    try {
      // Starts an external player for the video. If no app can handle it, the failure is only
      // logged and the page stays open.
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No activity to play video", e);
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  protected void initViews() {
    WebSettings settings = binding.webView.getSettings();
    settings.setJavaScriptEnabled(true);

    settings.setUseWideViewPort(true);
    final String userAgent = settings.getUserAgentString();
    // Appends the app's own agent to the WebView default, so servers see both.
    settings.setUserAgentString(userAgent + " " + AppUtils.getUserAgent());
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(true);

    if (Build.VERSION.SDK_INT >= 21) {
      // Mixed content mode exists only from API 21, so older devices keep their default.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      // Remote inspection of page content is turned on only when the app build is debuggable.
      WebView.setWebContentsDebuggingEnabled(true);
    }
    binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    mWebViewOrbiClient = new WebViewOrbiClient(this) {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The link type is worked out before the super call. The super call's result is returned
        // unchanged, whatever the check below does.
        URI_LINK type = URI_LINK.getLinkType(Uri.parse(url));
        boolean ret = super.shouldOverrideUrlLoading(view, url);
        // Leave the write page once the new post is opened
        if (binding.webView != null && binding.webView.getUrl() != null && !binding.webView.getUrl().isEmpty()) {
          // The check looks at the page still on screen. Only a post-type link opened from the
          // "/write" path on the site's host triggers it, and it then goes back one page, or
          // closes the activity when there is no history.
          Uri uri = Uri.parse(binding.webView.getUrl());
          if (uri.getHost() != null && uri.getHost().endsWith("cysalix.kr") && ("/write".equals(uri.getPath()) && type == URI_LINK.ORBI_POST)) {
            if (binding.webView.canGoBack()) {
              binding.webView.goBack();
            } else {
              finish();
            }
          }
        }
        return ret;
      }

      @Override
      public void loadUrl(String url) {
        // Every load made through the page client is also reported to analytics with the full
        // address as the event action.
        binding.webView.loadUrl(url);
        sendTrackingWebViewUrl(url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Button states are refreshed at both start and finish, because the history can change at
        // either point.
        updateWebViewNavigatorImage();
        binding.progressBar.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(url);
        // An address whose path ends in ".mp4", such as "/clip.mp4", is also handed to an external
        // video player.
        if (uri.getPath() != null && uri.getPath().endsWith(".mp4")) {
          openVideoPlayer(uri);
        }
        // The bar is hidden on the host checked here and shown again on every other host.
        if (uri.getHost() != null && uri.getHost().endsWith("play.cysalix.kr")) {
          binding.navibar.getRoot().setVisibility(View.GONE);
        } else {
          binding.navibar.getRoot().setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        updateWebViewNavigatorImage();
        binding.progressBar.setVisibility(View.GONE);
      }
    };

    /*
     * setWebViewClient
     */
    binding.webView.setWebViewClient(mWebViewOrbiClient);

    mWebChromeOrbiClient = new WebChromeOrbiClient(this) {
      @Override
      public void onProgressChanged(final WebView view, final int newProgress) {
        binding.progressBar.setCustomProgress(newProgress, true);
      }

      @Override
      public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while a view is already up closes the current one instead of
        // stacking another.
        if (mCustomView != null) {
          hideCustomView();
        } else {
          // Hides every current child of the container rather than removing it, so hideCustomView
          // can simply make them all VISIBLE again.
          for (int i = 0; i < binding.container.getChildCount(); i++) {
            binding.container.getChildAt(i).setVisibility(View.GONE);
          }
          mCustomView = new FrameLayout(view.getContext());
          mCustomView.setBackgroundColor(Color.BLACK);
          mCustomView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          binding.container.addView(mCustomView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          mCustomViewCallback = callback;
          // Full screen stays on until hideCustomView clears the flag.
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
      }
    };

    /*
     * setWebChromeClient
     */
    binding.webView.setWebChromeClient(mWebChromeOrbiClient);
    // A download is first offered to any app that can view its address.
    binding.webView.setDownloadListener((url, downloadUserAgent, contentDisposition, mimeType, contentLength) -> {
      try {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
        // No app can open the link: save inline base64 images directly
        if (url.startsWith("data:image")) {
          // Removes the data-URI header up to ";base64,", so "data:image/png;base64,AAAA" leaves
          // "AAAA".
          String imageDataBytes = url.replaceAll("data:image\\/.+;base64,", "");

          byte[] imageBytes = Base64.decode(imageDataBytes, Base64.DEFAULT);
          final Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
          File externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
          SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
          // The name is just the 14-digit timestamp plus ".png", because a data URI has no path to
          // name the file from.
          final File imageFile = new File(externalDir, sdf.format(new Date()) + ".png");
          ImageDownloader.writeToDisk(imageFile, decodedBitmap, new ImageDownloader.OnBitmapSaveListener() {
            @Override
            public void onBitmapSaved() {
              new MediaScanner(getApplicationContext(), imageFile).connect();
              SafeToast.makeText(getApplicationContext(), R.string.done_download, Toast.LENGTH_SHORT).show();
              NotificationHelper.donwloadImage(WebViewActivity.this, imageFile);
            }

            @Override
            public void onBitmapSaveError(ImageDownloader.ImageError error) {
              SafeToast.makeText(getApplicationContext(), R.string.error_download, Toast.LENGTH_SHORT).show();
              LogUtils.e(TAG, error.getLocalizedMessage(), error);
            }
          }, Bitmap.CompressFormat.PNG, true);
        } else {
          SafeToast.makeText(WebViewActivity.this, "사용가능한 브라우저가 없습니다 :(", Toast.LENGTH_SHORT).show();
          e.printStackTrace();
        }
      }
    });
  }

  private void sendTrackingWebViewUrl(String url) {
    // Each loaded address becomes one event in the "webview" category, with the address as its
    // action.
    AnalyticsTrackers.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
        .setCategory("webview")
        .setAction(url)
        .build());
  }

  private void updateWebViewNavigatorImage() {
    // Each button's active look mirrors whether the WebView can move in that direction.
    if (binding.webView.canGoBack()) {
      binding.navibar.backButton.setActive();
    } else {
      binding.navibar.backButton.setInactive();
    }

    if (binding.webView.canGoForward()) {
      binding.navibar.forwardButton.setActive();
    } else {
      binding.navibar.forwardButton.setInactive();
    }

  }

  private void hideCustomView() {
    // The page is told first that its custom view is gone. Then the frame is removed, full screen
    // is cleared and every container child is shown again. Nothing fails if no view was showing.
    if (mCustomViewCallback != null) {
      mCustomViewCallback.onCustomViewHidden();
      mCustomViewCallback = null;
    }

    if (mCustomView != null) {
      binding.container.removeView(mCustomView);
      mCustomView = null;
    }
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    for (int i = 0; i < binding.container.getChildCount(); i++) {
      binding.container.getChildAt(i).setVisibility(View.VISIBLE);
    }
  }
}

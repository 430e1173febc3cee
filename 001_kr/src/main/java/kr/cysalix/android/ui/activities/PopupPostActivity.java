/*
 * Shows one post in a WebView that slides up from the bottom, with a swipe-back container, a
 * comment entry point, image saving and full-screen video. The post id arrives as an Intent extra,
 * and loadData rejects negative ids. loadData then picks the page URL from saved state, the Intent
 * data or the id, and on a fresh start a "url" string extra overrides that choice. initViews
 * installs the settings, clients and listeners, and setupWebView adds the session header and
 * save-image handling, before the first load. mCustomView and mCustomViewCallback are shared by
 * onShowCustomView, hideCustomView and onBackPressed to enter and leave custom-view mode, while
 * getPostId reads the id back from whatever URL the WebView currently shows.
 */
package kr.cysalix.android.ui.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.cysalix.android.App;
import kr.cysalix.android.R;
import kr.cysalix.android.data.models.UserEntity;
import kr.cysalix.android.databinding.ActivityPopupPostBinding;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.ui.helpers.ImageDownloader;
import kr.cysalix.android.ui.helpers.MediaScanner;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.managers.NotificationHelper;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.ui.views.widgets.WebChromeOrbiClient;
import kr.cysalix.android.ui.views.widgets.WebViewOrbiClient;
import kr.cysalix.android.utils.AppUtils;
import kr.cysalix.android.utils.LogUtils;
import kr.cysalix.android.utils.SharePrefUtils;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

/**
 * The lint suppression covers the setJavaScriptEnabled(true) call in initViews; the class keeps
 * all state in the binding and the custom-view fields below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class PopupPostActivity extends BaseActivity {
    static final String TAG = PopupPostActivity.class.getSimpleName();

    /**
     * Request code for CommentActivity, started from the comment text; onActivityResult only
     * reaches this case after the chrome client has declined the result.
     */
    private static final int REQUEST_CREATE_POST = 1000;
    /**
     * Int extra key for the post id; a missing value reads as -1, and loadData treats that like
     * any negative id.
     */
    private static final String EXTRA_POST_ID = "POST_ID";

    private WebViewOrbiClient mWebViewOrbiClient;
    /**
     * Kept as a field so onActivityResult can offer every result to this client first.
     */
    private WebChromeOrbiClient mWebChromeOrbiClient;
    /**
     * Non-null only while a WebView custom view is shown; onBackPressed checks it to decide
     * whether Back should close that view first.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Black FrameLayout that wraps the custom view and sits on top of the container's hidden
     * children; it is null when nothing is shown.
     */
    private ViewGroup mCustomView = null;
    private ActivityPopupPostBinding mBinding;

    /**
     * Sets only the post id, so loadData builds the URL from it unless the caller also adds Intent
     * data or a "url" extra.
     */
    public static Intent createIntent(Context context, int postId) {
        Intent intent = new Intent(context, PopupPostActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused for a new post: the new Intent goes through the same checks as in
        // onCreate, and null saved state lets the Intent's data or "url" extra decide the page.
        super.onNewIntent(intent);
        loadData(intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_popup_post);

        // CookieSyncManager needs createInstance before getInstance can be used, so it is created
        // before any page loads.
        CookieSyncManager.createInstance(this);

        // Order matters: the settings, clients and listeners, then the session header and image
        // handler, are all in place before loadData issues the first request.
        initViews();
        setupWebView();
        loadData(getIntent(), savedInstanceState);
        mBinding.container.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pull_up_from_bottom));
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including right after onCreate, so each return to the screen logs
        // analytics and reloads the current page.
        super.onResume();
        sendTracking();
        reloadWebView();
    }

    /**
     * Sends a "post" screen view plus an event whose action is the id parsed from the current URL.
     * That action is "-1" whenever getPostId cannot parse an id.
     */
    private void sendTracking(){
        Tracker defaultTracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        defaultTracker.setScreenName("post");
        defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
        defaultTracker.send(new HitBuilders.EventBuilder()
                .setCategory("post")
                .setAction(String.valueOf(getPostId()))
                .build());
    }

    /**
     * URL precedence on a fresh start: the Intent data string, then Post.postIdToAppUrl(postId),
     * and a non-null "url" extra beats both. On restore, the saved "url" wins. Example: id 42 with
     * no data and no extra loads Post.postIdToAppUrl(42).
     */
    private void loadData(Intent intent, Bundle savedInstanceState) {
        final int postId = intent.getIntExtra(EXTRA_POST_ID, -1);
        // Absent and negative ids both show the error toast and finish without loading anything.
        if (postId < 0) {
            SafeToast.makeText(getApplicationContext(), getString(R.string.error_not_exists_post), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        String url = (savedInstanceState != null)
                ? savedInstanceState.getString("url") : (intent.getData() != null)
                ? intent.getDataString() : Post.postIdToAppUrl(postId);


        final String queryInUrl = intent.getStringExtra("url");
        // Skipped on restore so the page saved in onSaveInstanceState is kept instead of the
        // launch URL.
        if (queryInUrl != null && savedInstanceState == null) {
            url = queryInUrl;
        }
        mBinding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (mBinding.webView != null) {
            // doDestroy runs before super.onDestroy, while the binding still holds the WebView.
            mBinding.webView.doDestroy();
        }
        super.onDestroy();
    }

    private void setupWebView() {
        // The session key stored in shared preferences is attached as an extra request header.
        mBinding.webView.putAddtionalHeader("X-Orbi-Session-Key", SharePrefUtils.getString(this, SharePrefUtils.Key.ORBI_SESSION_KEY));
        mBinding.webView.attachActivity(this);
        mBinding.webView.setOnWebViewItemClickListener(new AdvanceWebView.OnWebViewItemClickListener() {
            // Starts the image download, then writes the result to the public Downloads folder as
            // JPEG, named with a yyyyMMddHHmmss timestamp, a dash and the URL's last path segment.
            // It returns false only when the URL cannot be parsed.
            @Override
            public boolean onSaveImageClicked(final String url) {
                // Uri.parse(url) 객체 만들기
                Uri uriUrl = null;
                try {
                    // Uri.parse throws NullPointerException for a null string; the catch turns
                    // that into "not handled".
                    uriUrl = Uri.parse(url);
                } catch (NullPointerException e) {
                    return false;
                }

                // 이미지 저장할 파일명 가져오기
                final String imageName = uriUrl.getLastPathSegment();
                new ImageDownloader(new ImageDownloader.OnImageLoaderListener() {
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
                        final File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        final String currentDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                        // Example: a URL ending in /photo.jpg is saved as <timestamp>-photo.jpg,
                        // so repeated saves of the same image in different seconds do not
                        // overwrite each other.
                        final File imageFile = new File(destDir, currentDate + "-" + imageName);
                        ImageDownloader.writeToDisk(imageFile, result, new ImageDownloader.OnBitmapSaveListener() {
                            @Override
                            public void onBitmapSaved() {
                                // After a successful write, the file is passed to MediaScanner,
                                // and then a success toast and a download notification follow.
                                new MediaScanner(getApplicationContext(), imageFile).connect();
                                SafeToast.makeText(getApplicationContext(), R.string.done_download, Toast.LENGTH_SHORT).show();
                                NotificationHelper.donwloadImage(PopupPostActivity.this, imageFile);
                            }

                            @Override
                            public void onBitmapSaveError(ImageDownloader.ImageError error) {
                                SafeToast.makeText(getApplicationContext(), R.string.error_download, Toast.LENGTH_SHORT).show();
                                LogUtils.e(TAG, error.getLocalizedMessage(), error);
                            }
                        }, Bitmap.CompressFormat.JPEG, true);
                    }

                }).download(url, true);
                // Shown right after download is called; the success or failure toast comes later
                // from the listener callbacks.
                SafeToast.makeText(getApplicationContext(), R.string.doing_download, Toast.LENGTH_LONG).show();
                return true;
            }

            @Override
            public boolean onViewImageClicked(final String url) {
                // Only shows a toast with the URL and reports the click as handled.
                SafeToast.makeText(getApplicationContext(), "onViewImageClicked " + url, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that loadData reloads the page the user had reached rather than the launch URL
        // after recreation.
        outState.putString("url", mBinding.webView.getUrl());
    }

    @Override
    public void onBackPressed() {
        // Back first closes a shown custom view, then walks the WebView history, and only after
        // both leaves the activity.
        if (mCustomViewCallback != null) {
            hideCustomView();
        } else if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return from the chrome client means it consumed the result, so neither the switch
        // nor super sees it.
        if (mWebChromeOrbiClient != null && mWebChromeOrbiClient.activityResult(requestCode, resultCode, data)) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CREATE_POST:
                if (resultCode == RESULT_OK) {
                    final int createdPostId = data.getIntExtra(CommentActivity.EXTRA_CREATED_POST_ID, -1);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void loadUrl(String url) {
        mBinding.webView.loadUrl(url);
    }

    private void openVideoPlayer(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(TAG, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Configures WebView settings, the page and chrome clients, the download and swipe listeners,
     * the comment entry and the profile image.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        final WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // Appends the app's agent token to the default user agent rather than replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + " " + AppUtils.getUserAgent());

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);

        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // This client's loadUrl is routed back into the same WebView, and page start and finish
        // show and hide the progress bar.
        mWebViewOrbiClient = new WebViewOrbiClient(this) {
            @Override
            public void loadUrl(String url) {
                mBinding.webView.loadUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                // Any page whose path ends in .mp4, for example /media/clip.mp4, is also sent to
                // an external video player; the WebView's own load is not stopped here.
                final Uri videoUri = Uri.parse(url);
                if (videoUri.getPath() != null && videoUri.getPath().endsWith(".mp4")) {
                    openVideoPlayer(videoUri);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.progressBar.setVisibility(View.GONE);
            }
        };
        mBinding.webView.setWebViewClient(mWebViewOrbiClient);

        mWebChromeOrbiClient = new WebChromeOrbiClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressBar.setCustomProgress(newProgress, true);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // A second show request while a custom view is up closes the current one instead
                // of stacking another.
                if (mCustomView != null) {
                    hideCustomView();
                    return;
                }

                // Every existing child of the container is hidden so only the black layer shows;
                // hideCustomView sets them all back to VISIBLE.
                for (int i = 0; i < mBinding.container.getChildCount(); i++) {
                    mBinding.container.getChildAt(i).setVisibility(View.GONE);
                }

                mCustomView = new FrameLayout(view.getContext());
                mCustomView.setBackgroundColor(Color.BLACK);
                mCustomView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mBinding.container.addView(mCustomView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Storing the callback puts the screen into custom-view mode for onBackPressed and
                // lets hideCustomView notify the WebView later.
                mCustomViewCallback = callback;
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        };
        mBinding.webView.setWebChromeClient(mWebChromeOrbiClient);

        // Each download is first offered to another app through ACTION_VIEW. Only when no app
        // handles it is a data:image URL decoded and saved locally; any other URL just gets a
        // toast.
        mBinding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                if (url.startsWith("data:image")) {
                    // PNG 데이터 얻기
                    byte[] imageBytes = Base64.decode(url.replaceAll("data:image\\/.+;base64,", ""), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                    final File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    final String currentDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    // Saved as <timestamp>.png in Downloads and written as PNG, whatever image
                    // type the data URL named.
                    final File file = new File(destDir, currentDate + ".png");
                    ImageDownloader.OnBitmapSaveListener listener = new ImageDownloader.OnBitmapSaveListener() {
                        @Override
                        public void onBitmapSaved() {
                            new MediaScanner(getApplicationContext(), file).connect();
                            SafeToast.makeText(getApplicationContext(), R.string.done_download, Toast.LENGTH_SHORT).show();
                            NotificationHelper.donwloadImage(PopupPostActivity.this, file);
                        }

                        @Override
                        public void onBitmapSaveError(ImageDownloader.ImageError error) {
                            SafeToast.makeText(getApplicationContext(), R.string.error_download, Toast.LENGTH_SHORT).show();
                            LogUtils.e(TAG, error.getLocalizedMessage(), error);
                        }
                    };
                    ImageDownloader.writeToDisk(file, bitmap, listener, Bitmap.CompressFormat.PNG, true);

                } else {
                    SafeToast.makeText(this, "사용가능한 브라우저가 없습니다 :(", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

        mBinding.container.setOnSwipeBackListener((slideOffset, fractionScreen) -> {
            // The swipe offset fills the pull bar in proportion; for example, an offset of 0.5
            // with a max of 100 sets progress to 50.
            mBinding.pullProgressBar.setProgress((int) (mBinding.pullProgressBar.getMax() * slideOffset));
        });

        mBinding.pullProgressBarWrap.setOnClickListener(v -> {
            // Closes with a fade-out and no enter animation for the screen underneath.
            finish();
            overridePendingTransition(0, android.R.anim.fade_out);
        });

        mBinding.progressBar.setProgressColor(R.color.primary_color);

        mBinding.commentText.setOnClickListener(v -> {
            // Passes getPostId, which reads the current WebView URL rather than the launch extra.
            startActivityForResult(CommentActivity.createIntent(this, getPostId()), REQUEST_CREATE_POST);
        });

        UserEntity userEntity = App.getInstance().getUserEntity();
        // Loads the thumbnail only when App has a user entity. Memory cache is skipped while every
        // disk cache is kept, and thumbnail(0.5f) shows a half-size version first.
        if(userEntity != null){
            GlideApp.with(this)
                    .asBitmap()
                    .load(userEntity.getThumbnailUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(mBinding.profileImage);
        }
    }

    /**
     * Undoes onShowCustomView: it notifies the WebView, removes the black layer, clears
     * full-screen and makes each container child visible. The callback and layer steps are skipped
     * when those fields are already null.
     */
    private void hideCustomView() {
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        if (mCustomView != null) {
            mBinding.container.removeView(mCustomView);
            mCustomView = null;
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        for (int i = 0; i < mBinding.container.getChildCount(); i++) {
            mBinding.container.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the URL the WebView reports now, so the page the user navigated to is kept rather
     * than the launch URL.
     */
    private void reloadWebView() {
        final String url = mBinding.webView.getUrl();
        mBinding.webView.loadUrl(url);
    }

    /**
     * Returns the id from a current URL whose path starts with /api/v1/board/post/<digits>.
     * Example: /api/v1/board/post/123/comments gives 123. A null URL, a null path, no match, or
     * digits too large for int, such as 99999999999, give -1.
     */
    public int getPostId() {
        final String url = mBinding.webView.getUrl();
        if (url == null) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        if (uri.getPath() == null) {
            return -1;
        }
        final Matcher matcher = Pattern.compile("^/api/v1/board/post/([0-9]+)").matcher(uri.getPath());
        if (matcher.find()) {
            final String idText = matcher.group(1);
            try {
                return Integer.valueOf(idText);
            } catch (NumberFormatException nfe) {
                return -1;
            }
        } else {
            return -1;
        }
    }

}

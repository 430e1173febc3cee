/*
 * Extends WebView with three additions: extra request headers, a save-image context menu, and
 * touch handling that shares scroll gestures with the parent view. Headers stored through
 * putAddtionalHeader are merged into every loadUrl call, and a stored session key is added for the
 * site's own hosts. onTouchEvent and onOverScrolled share the enableScroll flag: each new touch
 * claims the gesture, and hitting a content edge hands it back to the parent. attachActivity must
 * be called for the context menu to appear.
 */
package kr.cysalix.android.ui.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;

import static android.webkit.WebView.HitTestResult.IMAGE_TYPE;
import static android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;

import java.util.HashMap;
import java.util.Map;

import kr.cysalix.android.R;
import kr.cysalix.android.utils.SharePrefUtils;

public class AdvanceWebView extends WebView {

    private static final int ID_SAVEIMAGE = 1;
    private static final int ID_VIEWIMAGE = 2;
    private static final String TAG = AdvanceWebView.class.getSimpleName();

    /**
     * Headers sent with every load. Created in init, so every constructor leaves this map
     * non-null.
     */
    private Map<String, String> headers;
    private OnWebViewItemClickListener onWebViewItemClickListener;
    private boolean enableScroll;

    public AdvanceWebView(Context context) {
        super(context);

        init();
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        headers = new HashMap<>();
    }

    public void clearHeaders() {
        headers.clear();
    }

    /**
     * Empty or null values are dropped, so a header is never sent with a blank value. A repeated
     * name overwrites the earlier value.
     */
    public void putAddtionalHeader(String name, String value) {
        if (TextUtils.isEmpty(value))
            return;

        headers.put(name, value);
    }

    public void attachActivity(Activity activity) {
        activity.registerForContextMenu(this);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHeaders) {
        // Later puts win on duplicate names. Stored headers go in first, then the session key,
        // then the caller's headers, so a caller-supplied header overrides both.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(headers);

        try {
            String host = Uri.parse(url).getHost();

            // Only the site's own hosts receive the session key
            if (host.equals("site.example") || host.endsWith(".site.example")) {
                String sessionKey = SharePrefUtils.getString(getContext(), SharePrefUtils.Key.ORBI_SESSION_KEY);
                if (!TextUtils.isEmpty(sessionKey)) {
                    map.put("X-Orbi-Session-Key", sessionKey);
                }
            }
        } catch (NullPointerException ignored) {
        }

        map.putAll(additionalHeaders);

        super.loadUrl(url, map);
    }

    @Override
    public void loadUrl(String url) {
        // Passes the stored headers as the additional ones, so they are merged twice with the same
        // values and the result is unchanged.
        loadUrl(url, headers);
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
        final HitTestResult result = getHitTestResult();
        // Reads the hit-test result captured when the menu was built, so the URL handled is the
        // image that was long-pressed.
        MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String extra = result.getExtra();
                switch (item.getItemId()) {
                    case ID_SAVEIMAGE:
                        return onWebViewItemClickListener.onSaveImageClicked(extra);
                    case ID_VIEWIMAGE:
                        return onWebViewItemClickListener.onViewImageClicked(extra);
                }
                return true;
            }
        };

        // Only image hits, with or without an enclosing link, get a menu. The header shows the
        // image URL and there is a single save entry.
        switch (result.getType()) {
            case SRC_IMAGE_ANCHOR_TYPE:
            case IMAGE_TYPE:
                menu.setHeaderTitle(result.getExtra());
                menu.add(0, ID_SAVEIMAGE, 0, R.string.store).setOnMenuItemClickListener(listener);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Each new touch reclaims the gesture from the parent until an edge is hit.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            enableScroll = true;
        }
        if (getParent() != null) {
            // Passing true keeps the parent from stealing the gesture. Once onOverScrolled clears
            // the flag, later events in the same gesture let the parent intercept.
            getParent().requestDisallowInterceptTouchEvent(enableScroll);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // A clamped scroll means the content is at an edge and cannot move further, so the rest of
        // the gesture goes to the parent.
        if (getParent() != null && (clampedX || clampedY)) {
            enableScroll = false;
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }


    public void doDestroy() {
        // Child views are removed before the WebView itself is destroyed.
        removeAllViews();
        destroy();
    }

    public void setOnWebViewItemClickListener(OnWebViewItemClickListener onWebViewItemClickListener) {
        this.onWebViewItemClickListener = onWebViewItemClickListener;
    }

    public interface OnWebViewItemClickListener {

        boolean onSaveImageClicked(String url);

        boolean onViewImageClicked(String url);
    }
}

package kr.cysalix.android.ui.views.widgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's web views: a page's file input opens a picker, whose result the
 * activity hands back through activityResult.
 */
public class WebChromeOrbiClient extends WebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 2001;

    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;

    public WebChromeOrbiClient(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            mActivity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            mFilePathCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }

    /**
     * Returns true when the result was the file picker's and has been handed to the page.
     */
    public boolean activityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || mFilePathCallback == null) {
            return false;
        }
        mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        mFilePathCallback = null;
        return true;
    }
}

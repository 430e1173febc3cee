/*
 * Runs an OAuth2 sign-in for one of six cloud providers through a native context chosen by
 * provider name. A caller creates an instance with a factory, reads the authorize URL and redirect
 * URI, then passes the redirect URI it gets back to login along with a listener. Login results
 * reach onLogin or onError, which post to the Handler made with the object, so the listener runs
 * on the constructing thread.
 */
package com.peldavo.nplayer.net;

import android.os.Handler;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuth2 {
    public interface OnOAuth2Listener {
        void onLogin(OAuth2 client, JSONObject account);
        void onError(OAuth2 client, String domain, int errorCode, String description);
    }

    private long mNativeContext;
    protected Handler mHandler = new Handler();

    public static OAuth2 newBox() {
        return new OAuth2("Box");
    }

    public static OAuth2 newOneDrive() {
        return new OAuth2("OneDrive");
    }

    public static OAuth2 newDropBox() {
        return new OAuth2("Dropbox");
    }

    public static OAuth2 newPCloud() {
        return new OAuth2("pCloud");
    }

    public static OAuth2 newGoogleDrive() {
        return new OAuth2("Google Drive");
    }

    public static OAuth2 newAmazonCloudDrive() {
        return new OAuth2("Amazon Cloud Drive");
    }

    /**
     * Private, so instances only come from the named factories, which fix the provider name
     * strings passed to native code.
     */
    private OAuth2(String type) {
        mNativeContext = newNativeContext(type);
    }

    public String getAuthorizeUrl() {
        return getAuthorizeUrlNative();
    }

    public String getRedirectUri() {
        return getRedirectUriNative();
    }

    public void login(String redirectUri, OnOAuth2Listener listener) {
        loginNative(redirectUri, listener);
    }

    /**
     * The zero check lets finalize repeat release after an explicit call without freeing the
     * native context twice.
     */
    public void release() {
        if ( mNativeContext != 0 ) {
            releaseNativeContext();
            mNativeContext = 0;
        }
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * The account arrives as JSON text and is parsed on the Handler thread; if parsing fails the
     * error is logged and the listener is not called, and a null listener is skipped.
     */
    private void onLogin(final OnOAuth2Listener listener, final String json) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    try {
                        JSONObject object = new JSONObject(json);
                        listener.onLogin(OAuth2.this, object);
                    } catch (JSONException e) {
                        Log.e("OAuth2", e.toString());
                    }
                }
            }
        });
    }

    /**
     * mHandler is never cleared in this class, so events posted after release still reach the
     * listener.
     */
    private void onError(final OnOAuth2Listener listener, final String domain, final int errorCode, final String description) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(OAuth2.this, domain, errorCode, description);
                }
            }
        });
    }

    private native long newNativeContext(String type);
    private native void releaseNativeContext();
    private native String getAuthorizeUrlNative();
    private native String getRedirectUriNative();
    private native void loginNative(String redirectUri, Object listener);
}

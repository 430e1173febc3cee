/*
 * Wraps native code that fetches media information for a URL and extracts information from local
 * files, and delivers results to a listener on the thread that built the object. The constructor
 * creates a native context from a files directory and keeps its handle. fetch hands the listener
 * to native code, and the private onFetch and onError post to the Handler, which turns UTF-8 JSON
 * bytes into a JSONObject before calling the listener. release stops pending posts and frees the
 * native context once, and finalize calls release as a last resort.
 */
package com.peldavo.nplayer.media;

import android.os.Handler;

import org.json.JSONObject;

public class MediaInfoFetcher {
    
    public interface OnMediaInfoFetcherListener {
        public void onFetch(MediaInfoFetcher fetcher, JSONObject info);
        public void onError(MediaInfoFetcher fetcher, String url, int what, String extra);
    }
    
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the object must be
     * built on a thread that has a Looper, and every listener call runs on that thread. release
     * sets this to null.
     */
    protected Handler mHandler = new Handler();
    
    @SuppressWarnings("unused")
    private long mNativeContext;
    
    public MediaInfoFetcher(String filesDir) {
        mNativeContext = newNativeContext(filesDir);
    }
    
    /**
     * Static, so it needs neither an instance nor a native context.
     */
    public static String extractMediaFileInfo(String path) {
        return extractMediaFileInfoNative(path);
    }
    
    public void setLanguage(String lang) {
        setLanguageNative(lang);
    }
    
    public String getLanguage() {
        return getLanguageNative();
    }
    
    public void fetch(String url, String tmdbLang, OnMediaInfoFetcherListener listener, boolean fetchPoster) {
        fetchNative(url, tmdbLang, listener, fetchPoster);
    }
    
    public void cancel() {
        cancelNative();
    }
    
    /**
     * Clearing the Handler under the same lock that onFetch and onError take means no post can be
     * queued after this block, and posts already queued are dropped. A second call finds both
     * fields cleared and does nothing.
     */
    public void release() {
        synchronized(this) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
        }
        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }
    }
    
    @Override
    protected void finalize() {
        release();
    }
    
    /**
     * Empty data, or the text null, gives the listener a null info rather than an error.
     */
    private void onFetch(final OnMediaInfoFetcherListener listener, final byte[] data) {
        synchronized(this) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            try {
                                JSONObject info = null;
                                if (data != null && data.length > 0) {
                                    String s = new String(data, "UTF-8");
                                    if (s != null && !s.isEmpty() && !s.equals("null"))
                                        info = new JSONObject(s);
                                }
                                listener.onFetch(MediaInfoFetcher.this, info);
                            } catch (Exception e) {
                                listener.onError(MediaInfoFetcher.this, null, 0, e.getMessage());
                            }
                        }
                    }
                });
            }
        }
    }
    
    private void onError(final OnMediaInfoFetcherListener listener, final String url, final int what, final String extra) {
        synchronized(this) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(MediaInfoFetcher.this, url, what, extra);
                        }
                    }
                });
            }
        }
    }
    
    private native long newNativeContext(String filesDir);
    
    private static native String extractMediaFileInfoNative(String path);
    
    private native void fetchNative(String url, String tmdbLang, Object obWeakThis, boolean fetchPoster);
    
    private native void cancelNative();
    
    private native void releaseNativeContext();
    
    private native void setLanguageNative(String lang);
    
    private native String getLanguageNative();
}

/*
 * Wraps a native context that the constructor creates and release frees once; init, keepalive,
 * close and getUrl each pass straight through to a native call. A static check flags URLs that
 * carry the _LIC_= marker.
 */
package com.peldavo.nplayer.net;

public class URLAuth {
	public static boolean isAuthURL(String url) {
		if(url == null) return false;
		
		// Matches the marker anywhere in the string, so "a?_LIC_=x" gives true, and a null url
		// gives false.
		if(url.indexOf("_LIC_=") != -1) {
			return true;
		}
		return false;
	}
	
    public static final int ERROR_UNKNOWN = -10001;
    public static final int ERROR_LICENSE_NOT_FOUND = -10002;
    public static final int ERROR_MULTIPLE_CONNECTIONS = -10003;
    public static final int ERROR_ABORT = -10099;

    // native method
    private native long newNativeContext();
    private native void releaseNativeContext();
    private native int initNative(String url);
	private native void closeNative();
    private native int keepaliveNative();
    private native String getUrlNative();

    /**
     * Handle returned by newNativeContext, where 0 means already released.
     */
    private long mNativeContext;

    public URLAuth() {
    	mNativeContext = newNativeContext();
    }

    protected void finalize() {
        release();
    }

    public void release() {
        // Zeroing the handle makes repeat calls, including the one from finalize, do nothing.
        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }
    }
    
    public int init(String url) {
    	return initNative(url);
    }

	public void close() {
		closeNative();
	}

    public int keepalive() {
        return keepaliveNative();
    }

    public String getUrl() {
        return getUrlNative();
    }
}

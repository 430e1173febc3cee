/*
 * Runs a native URL request and hands its events to the listener given at construction. Every
 * constructor creates the native context at once, defaulting to offset 0, empty post data and
 * redirects enabled. Events arrive through the protected on* methods, and each one forwards to the
 * matching listener method. Cancel and release both detach the listener under the object's lock,
 * and each callback checks the cancel flag and then the listener under that same lock, so no event
 * is delivered once detaching has finished. Release also frees the native context, at most once.
 */
package com.peldavo.nplayer.net;

import java.nio.ByteBuffer;

public class URLConnection {
    public interface OnURLConnectionListener {
        void onSetup(URLConnection connection);
        void onTearDown(URLConnection connection);
        void onConnect(URLConnection connection, URLResponse response);
        void onRecevieData(URLConnection connection, byte[] data);
        void onRecevieData(URLConnection connection, ByteBuffer buffer);
        void onComplete(URLConnection connection);
        void onError(URLConnection connection, String url, int errorCode, String errorString);
    }

    /**
     * Native handle, set to 0 after release so the context is never freed twice.
     */
    private long mNativeContext;
    private OnURLConnectionListener mOnURLConnectionListener;
    /**
     * Set by cancel and never cleared, so after a cancel every callback returns early for the rest
     * of this object's life.
     */
    private boolean mIsCanceled = false;

    public URLConnection(String url, OnURLConnectionListener listener) {
        mOnURLConnectionListener = listener;
        mNativeContext = newNativeContext(url, 0L, "", true);        
    }

    public URLConnection(String url, long requestOffset, OnURLConnectionListener listener) {
        mOnURLConnectionListener = listener;
        mNativeContext = newNativeContext(url, requestOffset, "", true);        
    }

    public URLConnection(String url, long requestOffset, OnURLConnectionListener listener, String postData) {
        mOnURLConnectionListener = listener;
        mNativeContext = newNativeContext(url, requestOffset, postData, true);        
    }

    public URLConnection(String url, OnURLConnectionListener listener, boolean redirect) {
        mOnURLConnectionListener = listener;
        mNativeContext = newNativeContext(url, 0L, "", redirect);
    }
    
    protected void finalize() {
        release();
    }

    public void release() {
        // The callbacks hold this same lock, so a callback already running finishes before the
        // listener is cleared, and any later one finds null.
        synchronized (this) {
            mOnURLConnectionListener = null;
        }

        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }
    }

    public void cancel() {
        // Unlike release, cancel leaves mNativeContext allocated, so release is still needed
        // afterwards to free it.
        mIsCanceled = true;

        synchronized (this) {
            mOnURLConnectionListener = null;
        }

        // The listener is detached before cancelNative runs, so any callback that follows finds it
        // gone.
        cancelNative();
    }

    protected void onSetup() {
    	// The early return skips the lock after a cancel, while the null check inside the lock
    	// covers a listener that release detached.
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
                mOnURLConnectionListener.onSetup(this);
            }
        }
    }
    
    protected void onTearDown() {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
                mOnURLConnectionListener.onTearDown(this);
            }
        }            
    }

    protected void onConnect(String url, long contentLength, String filename) {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
                // A new URLResponse is built for each connect event from the url, length and
                // filename passed in.
                mOnURLConnectionListener.onConnect(this, new URLResponse(url, contentLength, filename));
            }
        }        
    }

    /**
     * Two overloads deliver data as a byte array or as a ByteBuffer, and each goes to the
     * listener's onRecevieData of the same type.
     */
    protected void onReceiveData(byte[] buffer) {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
            	mOnURLConnectionListener.onRecevieData(this, buffer);
            }
        }        
    }

    protected void onReceiveData(ByteBuffer buffer) {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
            	mOnURLConnectionListener.onRecevieData(this, buffer);
            }
        }        
    }

    protected void onComplete() {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
            	mOnURLConnectionListener.onComplete(this);
            }
        }        
    }

    /**
     * The url here comes from the caller, not from the constructor, so it is passed on as given.
     */
    protected void onError(String url, int errorCode, String errorString) {
    	if(mIsCanceled) return;
        synchronized (URLConnection.this) {
            if (mOnURLConnectionListener != null) {
            	mOnURLConnectionListener.onError(this, url, errorCode, errorString);
            }
        }        
    }

	// jni
    private native long newNativeContext(String url, long requestOffset, String postData, boolean redirect);
    private native void releaseNativeContext();
    public native void cancelNative();
}

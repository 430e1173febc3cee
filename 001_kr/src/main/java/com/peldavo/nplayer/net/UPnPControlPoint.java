/*
 * Controls playback on one UPnP renderer through a native context built from a UPnPDevice handle.
 * load sends a media URL with a title and user agent; play, pause, stop, seek and close drive the
 * transport; and getCurrentTime and getDuration read position values as doubles. Renderer events
 * come in through the private on* methods, which post to the Handler made with the object so the
 * listener runs on the constructing thread.
 */
package com.peldavo.nplayer.net;

import android.os.Handler;

public class UPnPControlPoint {
    public final String TAG = "UPnPControlPoint";

    public interface OnUPnPControlPointListener {
        void onTransportStateChanged(UPnPControlPoint cp, int transportState);
        void onTransportStatusChanged(UPnPControlPoint cp, int status);
        void onCurrentTrackDurationChanged(UPnPControlPoint cp, double duration);
        void onEndOfMedia(UPnPControlPoint cp);
    }

    public static final class TransportState {
        public static int PLAYING = 0x1;
        public static int PAUSED = 0x2;
        public static int STOPPED = 0x3;
    }

    public static final class TransportStatus {
        public static int OK = 0x1;
        public static int ERROR    = 2;
        public static int FLAG_FOUR = 4;
    }

    private long mNativeContext;
    private Handler mHandler = new Handler();
    /**
     * Set once in the constructor; null is allowed because each posted callback checks it before
     * calling.
     */
    private OnUPnPControlPointListener mListener;

    /**
     * Only the device's native handle is read; the UPnPDevice itself is not stored.
     */
    public UPnPControlPoint(UPnPDevice device, OnUPnPControlPointListener listener) {
        mNativeContext = newNativeContext(device.getHandle());
        mListener = listener;
    }

    public double getCurrentTime() {
        return getCurrentTimeNative();
    }

    public double getDuration() {
        return getDurationNative();
    }

    public void load(String url, String title, String userAgent) {
        new StringBuilder("load : ").append(url).append(" ").append(title);
        loadNative(url, title, userAgent);
    }

    public void play() {
        playNative();
    }

    public void stop() {
        stopNative();
    }

    public void pause() {
        pauseNative();
    }

    public void seek(double offset) {
        seekNative(offset);
    }

    public void close() {
        closeNative();
    }

    /**
     * The zero check means repeated release, including the one from finalize, frees the native
     * context once.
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
     * Event relay pattern shared by all four on* methods: the value is captured as final and
     * posted to mHandler, and the listener is null-checked when the Runnable runs, not when it is
     * posted. Nothing removes pending posts on release, so events queued before it still arrive.
     */
    private void onTransportStateChanged( final int transportState ) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if( mListener != null ) {
                    mListener.onTransportStateChanged(UPnPControlPoint.this, transportState);
                }
            }
        });
    }

    private void onTransportStatusChanged( final int status ) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if( mListener != null ) {
                    mListener.onTransportStatusChanged(UPnPControlPoint.this, status);
                }
            }
        });
    }

    private void onCurrentTrackDurationChanged( final double duration ) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if( mListener != null ) {
                    mListener.onCurrentTrackDurationChanged(UPnPControlPoint.this, duration);
                }
            }
        });
    }

    private void onEndOfMedia( ) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if( mListener != null ) {
                    mListener.onEndOfMedia(UPnPControlPoint.this);
                }
            }
        });
    }

    private native long newNativeContext(long deviceHandle);
    private native void releaseNativeContext();
    private native double getCurrentTimeNative();
    private native double getDurationNative();
    private native void loadNative(String url, String title, String userAgent);
    private native void playNative();
    private native void stopNative();
    private native void pauseNative();
    private native void seekNative(double offset);
    private native void closeNative();

}

/*
 * Represents one UPnP device as a DeviceInfo backed by a native context, exposing its description
 * fields through native getters. It is built either from a URI with a listener, where results come
 * back through onComplete or onError, or by wrapping an existing native handle, where no listener
 * exists. Events are posted to the Handler made with the object; release removes queued events,
 * clears that Handler and frees the native context, after which further events are dropped.
 * Identity for equals and hashCode comes from the UDN and type read from native code.
 */
package com.peldavo.nplayer.net;

import android.os.Handler;

public class UPnPDevice implements DeviceInfo {
    public interface DeviceListener {
        abstract public void onComplete(UPnPDevice device);
        abstract public void onError(UPnPDevice device, String description);
    }

    private long mNativeContext;
    private DeviceListener mListener = null;
    protected Handler mHandler = new Handler();

    private native long newNativeContext(String uri);
    private native long newNativeFromNativeContext(long nativeContext);
    private native void releaseNativeContext();
    private native void cancelNative();
    private native String getBaseUrlNative();
    private native String getFriendlyNameNative();
    private native String getManufacturerNative();
    private native String getManufacturerUrlNative();
    private native String getModelDescriptionNative();
    private native String getModelNameNative();
    private native String getModelNumberNative();
    private native String getModelUrlNative();
    private native String getPresentationNative();
    private native String getTypeNative();
    private native String getUdnNative();
    private native String getUpcNative();
    private native String getUrlNative();
    private native String getXmlNative();
    private native long getHandleNative();

    public UPnPDevice(String uri, DeviceListener listener) {
        mNativeContext = newNativeContext(uri);
        mListener = listener;
    }

    /**
     * No listener is set on this path, so onComplete and onError post Runnables that do nothing.
     */
    public UPnPDevice(long handle) {
        mNativeContext = newNativeFromNativeContext(handle);
    }

    public void release() {
        // Same lock as onError and onComplete, so an event cannot post while the Handler is being
        // torn down; queued events are removed before the reference is dropped.
        synchronized (this) {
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

    public void cancel() {
        cancelNative();
    }

    public String getBaseUrl() {
        return getBaseUrlNative();
    }

    @Override
    public int getDeviceType() {
        return 1;
    }

    @Override
    public String getFriendlyName() {
        return getFriendlyNameNative();
    }

    @Override
    public String getId() {
        // Joins UDN and type with "::"; for example UDN "uuid:a1" and type "urn:b" give
        // "uuid:a1::urn:b", and a null part becomes the text "null".
        return getUdn() + "::" + getType();
    }

    public String getManufacturer() {
        return getManufacturerNative();
    }

    public String getManufacturerUrl() {
        return getManufacturerUrlNative();
    }

    public String getModelDescription() {
        return getModelDescriptionNative();
    }

    public String getModelName() {
        return getModelNameNative();
    }

    public String getModelNumber() {
        return getModelNumberNative();
    }

    public String getModelUrl() {
        return getModelUrlNative();
    }

    public String getPresentation() {
        return getPresentationNative();
    }

    public String getType() {
        return getTypeNative();
    }

    public String getUdn() {
        return getUdnNative();
    }

    public String getUpc() {
        return getUpcNative();
    }

    public String getUrl() {
        return getUrlNative();
    }

    public String getXml() {
        return getXmlNative();
    }

    public long getHandle() {
        return getHandleNative();
    }

    @Override
    public int hashCode() {
        // Returns 0 while the UDN is null, otherwise hashes the same id that equals compares, so
        // equal devices share a hash: two devices with a null UDN both hash to 0, and with a UDN,
        // equal ids give equal string hashes.
        int hashCode = 0;
        String udn = getUdn();
        if ( udn != null ) {
            hashCode = getId().hashCode();
        }

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;

        // Only another UPnPDevice can be equal, and each comparison reads UDN and type through
        // native calls on both objects.
        if ( obj instanceof UPnPDevice ) {
            isEqual = getId().equals(((UPnPDevice)obj).getId());
        }

        return isEqual;
    }

    /**
     * Only the description reaches DeviceListener.onError; domain and errorCode are dropped here.
     */
    protected void onError(final String domain, final int errorCode, final String description) {
        synchronized (this) {
            // thread safe
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onError(UPnPDevice.this, description);
                        }
                    }
                });
            }
        }
    }

    protected void onComplete() {
        synchronized (this) {
            // thread safe
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onComplete(UPnPDevice.this);
                        }
                    }
                });
            }
        }
    }
}

/*
 * Gives Java access to a native file client that lists or deletes entries over a protocol chosen
 * by a type string, and relays its progress back as listener callbacks. A client is built with one
 * of the TYPE_ strings, Local by default; enumerate or remove start work with a listener, and the
 * protected on* methods deliver setup, item, error, complete and teardown events to that listener.
 * By default each event is posted to the Handler created with the client, so listeners run on the
 * thread that built it. release clears that Handler and frees the native context, after which
 * posted delivery stops.
 */
package com.peldavo.nplayer.net;

import android.os.Handler;

import java.nio.charset.Charset;

public class NetClient {
    public static final String TAG = "NetClient";
    private long mNativeContext;
    /**
     * When true, events are posted to mHandler; when false, listeners are called directly on
     * whatever thread raises the event.
     */
    private boolean mIsRetOnMessageHandler = true;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so a client has to be
     * built on a thread that has one, and posted callbacks land on that thread.
     */
    protected Handler mHandler = new Handler();
    public static final String TYPE_NONE        = "none";
    public static final String TYPE_LOCAL       = "Local";
    public static final String TYPE_WEBDAV       = "WebDAV";
    public static final String TYPE_FTP         = "FTP";
    public static final String TYPE_SFTP        = "SFTP";
    public static final String TYPE_SMB         = "SMB";
    public static final String TYPE_NFS         = "NFS";
    /**
     * Returned by isNetClientType for URLs starting with googledrive and usable as a constructor
     * type.
     */
    public static final String TYPE_GOOGLE_DRIVE = "Google Dirve";

    public static final String ITEM_TYPE_DIRECTOY   = "Directory";
    public static final String ITEM_TYPE_FILE       = "File";
    public static final String ITEM_TYPE_SERVER     = "Server";

    public static final String KEY_ITEM_TYPE                = "type";
    public static final String KEY_ITEM_NAME                = "name";
    public static final String KEY_ITEM_FILE_SIZE           = "fileSize";
    public static final String KEY_ITEM_FILE_MODIFIED_DATE  = "fileModifiedDate";
    public static final String KEY_ITEM_URL                 = "URL";
    public static final String KEY_ITEM_INDEX               = "index";
    public static final String KEY_ITEM_ENCODING            = "Encoding";
    public static final String KEY_ITEM_TRANSFER_MODE       = "TransferMode";

    private native long newNativeContext(String type);
    private native void releaseNativeContext();
    private native void cancelNative();
    private native void enumerateNative(String url, Object obj);
    private native void removeNative(String[] urls, Object obj);

    /**
     * Receives enumeration events; onItem gets each entry as a string decoded from UTF-8 bytes,
     * and onError carries a domain, a numeric code and a description.
     */
    public interface OnEnumerateListener {
        void onSetup(NetClient client);
        void onTearDown(NetClient client);
        void onComplete(NetClient client);
        void onItem(NetClient client, String json);
        void onError(NetClient client, String domain, int errorCode, String errorDescription);
    }

    /**
     * Same event set for deletion, except that onItem gives one entry's URL as a string.
     */
    public interface OnRemoveListener {
        void onSetup(NetClient task);
        void onTearDown(NetClient task);
        void onComplete(NetClient task);
        void onItem(NetClient task, String url);
        void onError(NetClient task, String domain, int errorCode, String errorDescription);
    }

    /**
     * Each on* method reads this flag when it runs, so it should be set before starting work for
     * all events of that work to follow the same mode.
     */
    public void setRetOnMessageHandler(boolean retOnMessageHandler) {
        mIsRetOnMessageHandler = retOnMessageHandler;
    }

    public NetClient() {
        mNativeContext = newNativeContext(TYPE_LOCAL);
    }

    public NetClient(String type) {
        mNativeContext = newNativeContext(type);
    }

    public static String isNetClientType(String url) {
        if(url.toLowerCase().startsWith("http")) {                              //http:// or https://
            return TYPE_WEBDAV;
        } else if(url.toLowerCase().startsWith("ftp")) {                         //ftp://
            return TYPE_FTP;
        } else if(url.toLowerCase().startsWith("sftp")) {                        //sftp://
            return TYPE_SFTP;
        } else if(url.toLowerCase().startsWith("/")) {
            return TYPE_LOCAL;
        } else if(url.toLowerCase().startsWith("file")) {                         //file://
            return TYPE_LOCAL;
        } else if(url.toLowerCase().startsWith("smb")) {                         //smb://
            return TYPE_SMB;
        } else if(url.toLowerCase().startsWith("nfs")) {
            return TYPE_NFS;
        } else if(url.toLowerCase().startsWith("googledrive")) {
            return TYPE_GOOGLE_DRIVE;
        }
        return null;
    }

    public void cancel() {
        cancelNative();
    }

    /**
     * Passes the listener object on unchanged; the on* overloads taking OnEnumerateListener are
     * the ones that deliver events to this listener type.
     */
    public void enumerate(String fullPath, OnEnumerateListener listener) {
        enumerateNative(fullPath, listener);
    }

    public void remove(String[] paths, OnRemoveListener listener) {
        removeNative(paths, listener);
    }

    public void release() {
        // Locking on this pairs with the synchronized blocks in the on* methods, so an event
        // cannot post to the Handler while it is being cleared; removeCallbacksAndMessages(null)
        // drops events already queued but not yet run.
        synchronized (this) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            mHandler = null;
        }

        // The zero check lets finalize call release again after an explicit release without
        // freeing the native context twice.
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
     * Delivers setup for an enumeration using the pattern every on* method below repeats: post to
     * mHandler when posting is on, drop the event silently once release has nulled the Handler, or
     * call the listener directly when posting is off.
     */
    protected void onSetup(final OnEnumerateListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    // Inside the anonymous Runnable, this would be the Runnable, so the client is
                    // captured in a final local for the listener call.
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onSetup(client);
                        }
                    });
                }
            }
        } else {
            listener.onSetup(this);
        }
    }

    protected void onTearDown(final OnEnumerateListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onTearDown(client);
                        }
                    });
                }
            }
        } else {
            listener.onTearDown(this);
        }
    }

    protected void onComplete(final OnEnumerateListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onComplete(client);
                        }
                    });
                }
            }
        } else {
            listener.onComplete(this);
        }
    }

    protected void onItem(final OnEnumerateListener listener, byte[] item) {
        // Bytes are decoded as UTF-8 before the branch so both delivery paths hand the listener
        // the same String; decoding happens on the calling thread, not the Handler thread.
        final String json = new String(item, Charset.forName("UTF-8"));
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onItem(client, json);
                        }
                    });
                }
            }
        } else {
            listener.onItem(this, json);
        }
    }

    protected void onError(final OnEnumerateListener listener, String domain, int errorCode, String description) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onError(client, domain, errorCode, description);
                        }
                    });
                }
            }
        } else {
            // In direct mode the listener is called even after release, since mHandler is only
            // consulted when posting is on.
            listener.onError(this, domain, errorCode, description);
        }
    }

    /**
     * Overload chosen by listener type; mirrors the enumeration version for remove events.
     */
    protected void onSetup(final OnRemoveListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onSetup(client);
                        }
                    });
                }
            }
        } else {
            listener.onSetup(this);
        }
    }

    protected void onTearDown(final OnRemoveListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onTearDown(client);
                        }
                    });
                }
            }
        } else {
            listener.onTearDown(this);
        }
    }

    protected void onComplete(final OnRemoveListener listener) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onComplete(client);
                        }
                    });
                }
            }
        } else {
            listener.onComplete(this);
        }
    }

    protected void onItem(final OnRemoveListener listener, byte[] item) {
        // Each removed entry arrives as UTF-8 bytes and becomes a URL string for
        // OnRemoveListener.onItem.
        final String url = new String(item, Charset.forName("UTF-8"));
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onItem(client, url);
                        }
                    });
                }
            }
        } else {
            listener.onItem(this, url);
        }
    }

    protected void onError(final OnRemoveListener listener, String domain, int errorCode, String description) {
        if (mIsRetOnMessageHandler) {
            synchronized (this) {
                if (mHandler != null) {
                    final NetClient client = this;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onError(client, domain, errorCode, description);
                        }
                    });
                }
            }
        } else {
            listener.onError(this, domain, errorCode, description);
        }
    }


}

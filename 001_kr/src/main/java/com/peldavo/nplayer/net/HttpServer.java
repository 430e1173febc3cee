/*
 * Wraps a native HTTP server behind a Java object: init creates the native context for a port,
 * start, stop and restart drive it, and the other calls set the document root, credentials and
 * proxy URLs through that same context. sharedServer hands out one lazily built instance, but init
 * still has to be called on it before a native context exists. UPnPProxy ties a native proxy URL
 * to a Java object so the URL is freed when that object is finalized, while release or finalize
 * tears down the server context once.
 */
package com.peldavo.nplayer.net;

import com.peldavo.common.widget.DynamicListView;

import org.json.JSONObject;

public class HttpServer {
    public final String TAG = "HttpServer";

    /**
     * Holds a proxy URL made for one device and URL pair; the outer server is kept so the matching
     * free call can be made on it at finalization.
     */
    public final class UPnPProxy {
        private String url;
        private HttpServer server;

        public UPnPProxy(String deviceId, String url) {
            server = HttpServer.this;
            this.url = getUPnPProxyUrlNative(deviceId, url);
        }

        public final String getUrl() {
            return url;
        }

        @Override
        protected final void finalize() {
            server.freeUPnPProxyUrlNative(url);
        }
    }

    /**
     * Handle of the native server; zero means init was not called or release already ran.
     */
    private long mNativeContext;
    private DynamicListView.OnPutFileListener mOnPutFileListener;

    private static native String getLocalAddressNative();
    private native void startNative();
    private native void stopNative();
    private native void restartNative();
    private native boolean isRunningNative();
    private native int getPortNative();
    private native void setDocumentRootNative(String path);
    private native String getDocumentRootNative();
    private native void addCredentialNative(String user, String password);
    private native void removeCredentialNative(String user);
    private native void removeCredentialAllNative();
    private native String getProxyUrlNative(String url);
    private native long newNativeContext(int port);
    private native void releaseNativeContext();

    private native String getUPnPProxyUrlNative(String deviceId, String url);
    private native void freeUPnPProxyUrlNative(String url);

    private native long createHLSSessionNative(String path, String options);

    /**
     * Created on the first call to sharedServer and returned on every later call; init is not
     * called here.
     */
    private static HttpServer sSharedServer;

    public static HttpServer sharedServer() {
        if( sSharedServer == null ) {
            sSharedServer = new HttpServer();
        }
        return sSharedServer;
    }

    public static String getLocalAddress() {
        return getLocalAddressNative();
    }

    public void start() {
        startNative();
    }

    public void restart() {
        restartNative();
    }

    public void stop() {
        stopNative();
    }

    public boolean isRunning() {
        // Answers false without calling native code while no context exists, so it can be asked
        // before init and after release.
        return mNativeContext == 0 ? false : isRunningNative();
    }

    public int getPort() {
        return getPortNative();
    }

    public void setDocumentRoot(String path) {
        setDocumentRootNative(path);
    }

    public String getDocuemtnRoot() {
        return getDocumentRootNative();
    }

    public void addCredential(String user, String password) {
        addCredentialNative(user, password);
    }

    public void removeCredential(String user) {
        removeCredentialNative(user);
    }

    public void removeCredentialAll() {
        removeCredentialAllNative();
    }

    public String getProxyUrl(String path) {
        return getProxyUrlNative(path);
    }

    public UPnPProxy getUPnPProxyUrl(String deviceId, String url) {
        return new UPnPProxy(deviceId, url);
    }

    public HLSSession createHLSSession(String url, JSONObject options) {
        // The options object is sent as JSON text, so a null options argument throws before native
        // code runs; a zero session handle means failure and yields null.
        long session = createHLSSessionNative(url, options.toString());
        if (session != 0) {
            return new HLSSession(session);
        }

        return null;
    }

    public void init(int port) {
        mNativeContext = newNativeContext(port);
    }

    public void release() {
        new StringBuilder("HttpServer release start : ").append(mNativeContext);
        mOnPutFileListener = null;
        // Guarding on the handle makes release idempotent, so an explicit release followed by
        // finalize frees the native context only once.
        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }
    }

    public void setOnPutFileListener(DynamicListView.OnPutFileListener listener) {
        mOnPutFileListener = listener;
    }

    protected void onPutFile(String path, long offset, long length) {
    }

    @Override
    protected void finalize() {
        release();
    }
}

/*
 * Stand-in for the player engine's native HTTP server, not to be had: a Robolectric shadow of
 * HttpServer's native methods. It serves the files of its document root over HTTP on 127.0.0.1 (a
 * free port when asked for port 0), as the engine does for UPnP renderers. It proxies nothing:
 * proxy URLs are the URLs given.
 */
package stubs.natives;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@Implements(className = "com.peldavo.nplayer.net.HttpServer", isInAndroidSdk = false)
public class ShadowHttpServer {
    private HttpServer server;
    private int port;
    private String documentRoot = System.getProperty("java.io.tmpdir");

    @Implementation protected static String getLocalAddressNative() { return "127.0.0.1"; }

    @Implementation protected long newNativeContext(int port) {
        this.port = port;
        return 1;
    }

    @Implementation protected synchronized void startNative() throws Exception {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(documentRoot, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
    }

    @Implementation protected synchronized void stopNative() {
        if (server != null) server.stop(0);
        server = null;
    }

    @Implementation protected boolean isRunningNative() { return server != null; }
    @Implementation protected int getPortNative() { return server == null ? port : server.getAddress().getPort(); }
    @Implementation protected void setDocumentRootNative(String path) { documentRoot = path; }
    @Implementation protected String getDocumentRootNative() { return documentRoot; }
    @Implementation protected String getProxyUrlNative(String url) { return url; }
    @Implementation protected String getUPnPProxyUrlNative(String deviceId, String url) { return url; }
}

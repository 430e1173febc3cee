package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Stand-in servers (test and start host only): the servers the code's URLs name run in this JVM on a loopback
 * address, http on 80, https on 443 (and any other port a registration names), and dispatch by Host header and
 * longest path prefix to the handlers registered below; anything else gets 404. At start a self-signed
 * certificate covering every registered host name is made (keytool) and set as the JVM's trust store.
 * Host names resolve through the hosts file given by -Djdk.net.hosts.file (stubs/server/hosts).
 */
public final class StandInServers {

    private static final String PASSWORD = "changeit";
    // Robolectric loads this class once per sandbox: the bound servers and the routes are kept where every
    // class loader sees them (JDK types only), so each JVM serves one set, the latest sandbox's handlers.
    private static final String GLOBAL = "stubs.server.StandInServers";
    private static final Map<String, Object> routes = new TreeMap<>();   // "https://host:443/prefix" -> HttpHandler

    static {
        register("app.example", "/api/v1/token", CommunityBoardServer.INSTANCE);
        register("app.example", "/api/v1/main", CommunityBoardServer.INSTANCE);
        register("app.example", "/api/v1/board/list/", CommunityBoardServer.INSTANCE);
        register("app.example", "/api/v1/board/search/", CommunityBoardServer.INSTANCE);
        register("app.example", "/memo/", CommunityBoardServer.INSTANCE);
        register("app.example", "/api/feed/", CommunityBoardServer.INSTANCE);
        register("login.app.example", "/api/login/", CommunityBoardServer.INSTANCE);
        register("login.app.example", "/api/push/", CommunityBoardServer.INSTANCE);
        register("ads.app.example", "/json.php", CommunityBoardServer.INSTANCE);
        register("app.example", "/api/v1/user/", CommunityProfileServer.INSTANCE);
        register("app.example", "/api/v1/board/post/", CommunityProfileServer.INSTANCE);
        register("app.example", "/api/v1/board/emoticons", CommunityProfileServer.INSTANCE);
        register("cysalix.kr", "/", CommunityProfileServer.INSTANCE);
        ClassLectureServer.register();
        ClassApiServer.register();
        for (String host : new String[] {"cdn.lecture-site.example", "media-01.example"}) {
            register(host, "/", new AquaCdnServer());
            register(host, "/aquaauth4/", new AquaAuthServer());
            register(host, "/playtime/", new AquaAuthServer());
        }
        register("lms.aqua.example", "/", new AquaLmsServer());
        register("service.example", "/topics/", new AquaLmsServer());
    }

    private StandInServers() {
    }

    /** Surefire's listener: starts the servers before any test, so the trust store is set before the App's first TLS use. */
    public static class StartBeforeTests extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            start();
        }
    }

    public static void register(String host, String pathPrefix, HttpHandler handler) {
        register(host, 443, true, pathPrefix, handler);
        register(host, 80, false, pathPrefix, handler);
    }

    public static synchronized void register(String host, int port, boolean tls, String pathPrefix, HttpHandler handler) {
        routes.put((tls ? "https://" : "http://") + host.toLowerCase() + ":" + port + pathPrefix, handler);
        if (global().containsKey("started")) {
            global().put("routes", new TreeMap<>(routes));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> global() {
        synchronized (System.getProperties()) {
            Object g = System.getProperties().get(GLOBAL);
            if (g == null) {
                g = new ConcurrentHashMap<String, Object>();
                System.getProperties().put(GLOBAL, g);
            }
            return (Map<String, Object>) g;
        }
    }

    /** Starts the servers once per JVM; a later call (a new Robolectric sandbox) only swaps in its handlers. */
    public static synchronized void start() {
        Map<String, Object> g = global();
        synchronized (g) {
            g.put("routes", new TreeMap<>(routes));
            if (g.containsKey("started")) {
                return;
            }
            try {
                TreeSet<String> hosts = new TreeSet<>();
                TreeMap<Integer, Boolean> ports = new TreeMap<>();
                for (String key : routes.keySet()) {
                    URI uri = URI.create(key);
                    hosts.add(uri.getHost());
                    ports.put(uri.getPort(), "https".equals(uri.getScheme()));
                }
                SSLContext ssl = makeCertificate(hosts);
                // 127.0.0.1 unless another JVM of this machine holds it; the hosts file then names the one taken
                for (int i = 1; ; i++) {
                    String address = "127.0.0." + i;
                    List<HttpServer> servers = new ArrayList<>();
                    try {
                        for (Map.Entry<Integer, Boolean> port : ports.entrySet()) {
                            servers.add(bind(address, port.getKey(), port.getValue(), ssl));
                        }
                    } catch (BindException busy) {
                        servers.forEach(s -> s.stop(0));
                        continue;
                    }
                    servers.forEach(HttpServer::start);
                    pointHostsFileAt(address);
                    break;
                }
                g.put("started", Boolean.TRUE);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in servers did not start", e);
            }
        }
    }

    private static HttpServer bind(String address, int port, boolean tls, SSLContext ssl) throws IOException {
        InetSocketAddress at = new InetSocketAddress(InetAddress.getByName(address), port);
        HttpServer server;
        if (tls) {
            HttpsServer https = HttpsServer.create(at, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        } else {
            server = HttpServer.create(at, 0);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServers::dispatch);
        return server;
    }

    /** Host header and longest path prefix pick the handler. */
    @SuppressWarnings("unchecked")
    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        int port = exchange.getLocalAddress().getPort();
        String start = (exchange instanceof HttpsExchange ? "https://" : "http://") + host + ":" + port;
        String path = exchange.getRequestURI().getRawPath();
        Map<String, Object> table = (Map<String, Object>) global().get("routes");
        String best = null;
        for (String key : table.keySet()) {
            if (key.startsWith(start + "/") && path.startsWith(key.substring(start.length()))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        try {
            if (best == null) {
                json(exchange, 404, "{\"success\":false,\"message\":\"no stand-in for " + host + path + "\"}");
            } else {
                ((HttpHandler) table.get(best)).handle(exchange);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            json(exchange, 500, "{\"success\":false,\"message\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    /** A key pair and a certificate for every host name (keytool), trusted by this JVM from now on. */
    private static SSLContext makeCertificate(TreeSet<String> hosts) throws Exception {
        File dir = Files.createTempDirectory("stand-in-tls").toFile();
        dir.deleteOnExit();
        File keys = new File(dir, "keys.p12");
        File trust = new File(dir, "trust.p12");
        keys.deleteOnExit();
        trust.deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("stand-in", keyStore.getCertificate("stand-in"));
        try (OutputStream out = new FileOutputStream(trust)) {
            trustStore.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // sets up the JDK's TLS now, before Robolectric puts Conscrypt first (the JDK's TLS then fails on its EC parameters)
        context.createSSLEngine();
        return context;
    }

    /** Rewrites the hosts file (-Djdk.net.hosts.file) so that the registered names lead to the address taken. */
    private static void pointHostsFileAt(String address) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null || !new File(file).isFile()) {
            return;
        }
        String hosts = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        String pointed = hosts.replaceAll("(?m)^127\\.0\\.0\\.\\d+([ \\t]+)(?!localhost\\b)", address + "$1");
        if (!pointed.equals(hosts)) {
            Files.write(new File(file).toPath(), pointed.getBytes(StandardCharsets.UTF_8));
        }
    }

    // helpers for the handlers

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Sends a String as it is, anything else as Gson's JSON. */
    public static void json(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof String ? (String) body : new Gson().toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A seed file of stubs/server/ on the class path, as text. */
    public static String seed(String name) throws IOException {
        try (InputStream in = StandInServers.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("no seed " + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}

package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Aqua CDN (cdn.lecture-site.example, media-01.example): serves the lecture videos
 * with Range, and its DRM endpoint (/drm/header, /drm/tid, /drm/session) that issues the download
 * sessions and the rights the DRM core asks for (a 30-day, unlimited right when the app names none), to
 * the users in ENTITLED only (none unless a test adds them; others are refused with -532). Videos are made on request from their path (a quiet 8 kHz
 * mono WAVE, 16 kB a second, whose samples follow from the path): a packaged (DRM) file
 * is a 4110-byte server header followed by the video; paths under /plain/ are plain files. Subtitles
 * (.smi) and images (.png) are the files stored under their path (FILES, which tests fill, or a seed
 * cdn/<path> beside this class), any other is 404. A packaged file is only served to a request carrying a session's
 * sid/tid cookie and X-Auth-Hash. Every media request is recorded (REQUESTS: "METHOD path range").
 */
public class AquaCdnServer implements HttpHandler {
    public static final int SERVER_HEADER = 4110;
    /** Size of a made video (the part after the server header). */
    public static volatile int videoSize = 300_000;
    /** Days a download's right lasts when the app names none (from a day before the download). */
    static final long RIGHT_DAYS = 30;
    /** Sending speed of a video, in bytes a second (0: as fast as it goes), to watch a download run. */
    public static volatile int bytesPerSecond = 0;
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    /** Paths answered with 404, to test missing contents. */
    public static final List<String> MISSING = Collections.synchronizedList(new ArrayList<>());
    /** Subtitle and image files stored on the CDN, by path. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** Users the CDN issues download rights to. */
    public static final java.util.Set<String> ENTITLED = ConcurrentHashMap.newKeySet();

    private static final Map<String, long[]> sessions = new ConcurrentHashMap<>();   // sid -> {tid, hash}
    private static final SecureRandom random = new SecureRandom();

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return map;
    }

    static boolean packaged(String path) {
        return !path.startsWith("/plain/") && !path.endsWith(".smi") && !path.endsWith(".png");
    }

    /** The file served at a path: a stored subtitle or image (null when none is stored), else a video made from the path, so each path always has the same bytes. */
    static byte[] file(String path) throws IOException {
        if (path.endsWith(".png") || path.endsWith(".smi")) {
            if (FILES.containsKey(path))
                return FILES.get(path);
            try (java.io.InputStream seed = AquaCdnServer.class.getResourceAsStream("cdn" + path)) {
                return seed == null ? null : seed.readAllBytes();
            }
        }
        int offset = packaged(path) ? SERVER_HEADER : 0;
        byte[] data = new byte[offset + videoSize];
        if (offset > 0) {
            byte[] magic = "CDNSRV-DRM".getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(magic, 0, data, 0, magic.length);
        }
        int seed = path.hashCode();
        for (int i = offset + 44; i < data.length; i++) {
            seed = seed * 1103515245 + 12345;
            data[i] = (byte) (seed >>> 24 & 0x0f);
        }
        java.nio.ByteBuffer.wrap(data, offset, 44).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes(StandardCharsets.US_ASCII))
                .putInt(videoSize - 8).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(videoSize - 44);
        return data;
    }

    static String gmt(long time) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return f.format(new java.util.Date(time));
    }

    private static String session(String sid) {
        long[] s = sessions.get(sid);
        return "{\"sid\":\"" + sid + "\",\"tid\":\"" + Long.toHexString(s[0]) + "\",\"hash\":" + s[1] + ",\"tid_hash_count\":1}";
    }

    private static String newSession() {
        String sid = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sessions.put(sid, new long[] {random.nextLong() & Long.MAX_VALUE, random.nextInt(Integer.MAX_VALUE)});
        return sid;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/drm/")) {
            drm(exchange, path.substring(5), q);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        REQUESTS.add(exchange.getRequestMethod() + " " + path + " " + range);
        if (MISSING.contains(path)) {
            reply(exchange, 404, new byte[0], null);
            return;
        }
        if (packaged(path) && !authorised(exchange)) {
            reply(exchange, 403, new byte[0], null);
            return;
        }
        byte[] data = file(path);
        if (data == null) {
            reply(exchange, 404, new byte[0], null);
            return;
        }
        exchange.getResponseHeaders().add("Last-Modified", "Mon, 01 Jun 2026 00:00:00 GMT");
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().add("Content-Type", path.endsWith(".smi") ? "text/plain" : "video/mp4");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int start = Integer.parseInt(se[0].trim());
            int end = se.length > 1 && !se[1].trim().isEmpty() ? Math.min(Integer.parseInt(se[1].trim()), data.length - 1) : data.length - 1;
            if (start >= data.length || start > end) {
                exchange.getResponseHeaders().add("Content-Range", "bytes */" + data.length);
                reply(exchange, 416, new byte[0], null);
                return;
            }
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(data, start, part, 0, part.length);
            send(exchange, 206, part);
        } else {
            send(exchange, 200, data);
        }
    }

    private static boolean authorised(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        String hash = exchange.getRequestHeaders().getFirst("X-Auth-Hash");
        if (cookie == null || hash == null)
            return false;
        Map<String, String> c = new HashMap<>();
        for (String part : cookie.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0)
                c.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        long[] s = c.get("sid") == null ? null : sessions.get(c.get("sid"));
        return s != null && Long.toHexString(s[0]).equals(c.get("tid")) && String.valueOf(s[1]).equals(hash.trim());
    }

    private void drm(HttpExchange exchange, String endpoint, Map<String, String> q) throws IOException {
        String path = q.getOrDefault("path", "");
        String body;
        if (endpoint.equals("header")) {
            if (MISSING.contains(path)) {
                reply(exchange, 404, new byte[0], null);
                return;
            }
            if (!packaged(path)) {
                body = "{\"errcode\":-501}";
            } else if (!ENTITLED.contains(q.getOrDefault("userid", ""))) {
                body = "{\"errcode\":-532}";
            } else {
                String sid = newSession();
                long now = System.currentTimeMillis();
                body = "{\"errcode\":0,\"session\":" + session(sid) + ",\"contentsize\":" + (file(path).length - SERVER_HEADER)
                        + ",\"rights\":{\"start\":\"" + gmt(now - 86400000L) + "\",\"end\":\"" + gmt(now + RIGHT_DAYS * 86400000L)
                        + "\",\"count\":-1}}";
            }
        } else if (endpoint.equals("session")) {
            body = "{\"errcode\":0,\"session\":" + session(newSession()) + "}";
        } else if (endpoint.equals("tid")) {
            long[] s = sessions.get(q.getOrDefault("sid", ""));
            if (s == null) {
                reply(exchange, 401, new byte[0], null);
                return;
            }
            s[0] = random.nextLong() & Long.MAX_VALUE;
            body = "{\"errcode\":0,\"session\":" + session(q.get("sid")) + "}";
        } else {
            reply(exchange, 404, new byte[0], null);
            return;
        }
        reply(exchange, 200, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (bytesPerSecond <= 0 || exchange.getRequestMethod().equals("HEAD")) {
            reply(exchange, status, body, null);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int off = 0; off < body.length; off += 16384) {
                out.write(body, off, Math.min(16384, body.length - off));
                out.flush();
                Thread.sleep(16384L * 1000 / bytesPerSecond);
            }
        } catch (InterruptedException | IOException e) {
            // the client went away (a paused download)
        }
        exchange.close();
    }

    static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        if (type != null)
            exchange.getResponseHeaders().add("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0)
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        exchange.close();
    }
}

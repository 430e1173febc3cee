package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the community server's user and post-page side (app.example /api/v1/user/, /api/v1/board/post/,
 * /api/v1/board/emoticons; the web host cysalix.kr): profiles, timelines, duck (xdk) balance and history,
 * follow and block per session, comment write/edit (multipart) with emoticon sets, and the post pages, memo
 * pages and images (seeded or posted with a comment) the web views load. Sessions are CommunityBoardServer's;
 * an account made there after the seed gets a new profile here. State starts from stubs/server/community-profile.json.
 */
public class CommunityProfileServer implements HttpHandler {
    public static final CommunityProfileServer INSTANCE = new CommunityProfileServer();

    public static final int TIMELINE_PAGE = 10;
    private static final String SESSION_HEADER = "X-Orbi-Session-Key";
    private static final Pattern USER = Pattern.compile("^/api/v1/user/(\\d+)(/timeline|/xdk|/xdk/history|/follow|/ignore)?$");
    private static final Pattern BOARD = Pattern.compile("^/api/v1/board/post/(\\d+)/(write|edit)$");
    private static final Pattern PAGE = Pattern.compile("^/api/v1/board/post/(\\d+)$");

    private final JsonObject users;
    private final JsonObject posts;
    private final JsonArray emoticons;
    /** image name under /images/ -> its bytes */
    private final Map<String, byte[]> images = new HashMap<>();
    /** comment id -> {post, parent, content, file, session} */
    private final Map<Integer, Map<String, Object>> comments = new LinkedHashMap<>();
    /** session key -> imins it follows / has blocked */
    private final Map<String, Set<Integer>> follows = new HashMap<>();
    private final Map<String, Set<Integer>> blocks = new HashMap<>();
    private int nextCommentId = 9001;

    public CommunityProfileServer() {
        try {
            JsonObject seed = JsonParser.parseString(StandInServers.seed("community-profile.json")).getAsJsonObject();
            users = seed.getAsJsonObject("users");
            posts = seed.getAsJsonObject("posts");
            emoticons = seed.getAsJsonArray("emoticons");
            for (Map.Entry<String, JsonElement> image : seed.getAsJsonObject("images").entrySet()) {
                images.put(image.getKey(), png(Color.decode(image.getValue().getAsString())));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String session = exchange.getRequestHeaders().getFirst(SESSION_HEADER);
        if (host != null && host.startsWith("cysalix.kr")) {
            web(exchange, path, CommunityBoardServer.INSTANCE.account(session) != null);
            return;
        }
        if (CommunityBoardServer.INSTANCE.account(session) == null) {
            fail(exchange, 403, "login required");
            return;
        }
        Matcher user = USER.matcher(path);
        Matcher board = BOARD.matcher(path);
        if (user.matches()) {
            user(exchange, method, session, Integer.parseInt(user.group(1)), user.group(2) == null ? "" : user.group(2));
        } else if (board.matches() && "write".equals(board.group(2))) {
            write(exchange, method, session, Integer.parseInt(board.group(1)));
        } else if (board.matches()) {
            edit(exchange, method, session, Integer.parseInt(board.group(1)));
        } else if ("/api/v1/board/emoticons".equals(path)) {
            ok(exchange, emoticonData());
        } else {
            fail(exchange, 404, "no such page");
        }
    }

    private void user(HttpExchange exchange, String method, String session, int imin, String part) throws IOException {
        JsonObject user = users.has(String.valueOf(imin)) ? users.getAsJsonObject(String.valueOf(imin)) : newProfile(imin);
        if (user == null) {
            fail(exchange, 404, "no such user");
            return;
        }
        switch (part) {
            case "": {
                JsonObject data = new JsonObject();
                data.add("profile", user.get("profile"));
                data.add("badge", user.get("badge"));
                data.add("follow", user.get("follow"));
                data.add("today", user.get("today"));
                data.addProperty("followed", set(follows, session).contains(imin));
                ok(exchange, data);
                return;
            }
            case "/timeline": {
                int offset = Integer.parseInt(query(exchange, "offset", "0"));
                int total = user.get("posts").getAsInt();
                JsonArray page = new JsonArray();
                for (int i = offset; i < Math.min(total, offset + TIMELINE_PAGE); i++) {
                    page.add(timelinePost(imin, user, i));
                }
                JsonObject data = new JsonObject();
                data.addProperty("offset", offset + page.size());
                data.add("posts", page);
                ok(exchange, data);
                return;
            }
            case "/xdk": {
                JsonObject data = new JsonObject();
                data.add("balance", user.get("xdk"));
                ok(exchange, data);
                return;
            }
            case "/xdk/history": {
                JsonObject data = new JsonObject();
                data.add("history", user.get("xdk_history"));
                ok(exchange, data);
                return;
            }
            case "/follow": {
                if (!"POST".equals(method)) {
                    fail(exchange, 405, "POST only");
                    return;
                }
                Set<Integer> followed = set(follows, session);
                boolean now = !followed.remove(imin);
                if (now) {
                    followed.add(imin);
                }
                JsonObject follow = user.getAsJsonObject("follow");
                int count = follow.get("follower").getAsInt() + (now ? 1 : -1);
                follow.addProperty("follower", count);
                JsonObject data = new JsonObject();
                data.addProperty("flag", now);
                data.addProperty("count", count);
                ok(exchange, data);
                return;
            }
            default: { // "/ignore"
                if (!"PUT".equals(method)) {
                    fail(exchange, 405, "PUT only");
                    return;
                }
                set(blocks, session).add(imin);
                ok(exchange, null);
            }
        }
    }

    /** A new profile for an account CommunityBoardServer made after the seed (a provider's user); null for no account. */
    private JsonObject newProfile(int imin) {
        JsonObject account = CommunityBoardServer.INSTANCE.accountOf(imin);
        if (account == null) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000; // epoch seconds, one of the API's date forms
        JsonObject user = JsonParser.parseString("{\"profile\": {\"cover\": \"\", \"birth_year\": 0, \"grade\": 0, \"poison_point\": 0,"
                + " \"active_point\": 0, \"sex\": \"\"}, \"badge\": [], \"follow\": {\"follower\": 0, \"following\": 0},"
                + " \"today\": {\"today\": 0, \"all\": 0}, \"xdk\": 0, \"xdk_history\": [], \"posts\": 0}").getAsJsonObject();
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("imin", imin);
        for (String field : new String[] {"username", "nickname", "avatar"}) {
            profile.add(field, account.get(field));
        }
        profile.add("level", account.get("game_level"));
        profile.addProperty("registered_at", now);
        profile.addProperty("today_login", now);
        users.add(String.valueOf(imin), user);
        return user;
    }

    private JsonObject timelinePost(int imin, JsonObject user, int index) {
        int id = imin * 1000 + index;
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("title", user.getAsJsonObject("profile").get("nickname").getAsString() + " post " + (index + 1));
        post.addProperty("content", "Post " + (index + 1) + " of user " + imin);
        post.addProperty("fun_count", index % 7);
        post.addProperty("comment_count", index % 3);
        post.addProperty("created_at", String.format("2026-11-%02dT10:00:00+09:00", 28 - (index % 28)));
        post.addProperty("url", "/" + id);
        return post;
    }

    /** GET: the write page's emoticons; POST (multipart parent_id, content, file): a new comment. */
    private void write(HttpExchange exchange, String method, String session, int postId) throws IOException {
        JsonObject post = posts.getAsJsonObject(String.valueOf(postId));
        if (post == null) {
            fail(exchange, 404, "The post does not exist.");
            return;
        }
        if (!post.get("comments").getAsBoolean()) {
            fail(exchange, 403, "Comments are closed on this post.");
            return;
        }
        if ("GET".equals(method)) {
            ok(exchange, emoticonData());
            return;
        }
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(exchange, parts, fileNames);
        String content = text(parts.get("content"));
        if (content.trim().isEmpty() && !parts.containsKey("file")) {
            fail(exchange, 400, "Write something or attach a photo.");
            return;
        }
        Map<String, Object> comment = new HashMap<>();
        comment.put("post", postId);
        comment.put("parent", Integer.parseInt(text(parts.get("parent_id")).trim()));
        comment.put("content", content);
        comment.put("file", fileNames.get("file"));
        comment.put("size", parts.containsKey("file") ? parts.get("file").length : 0);
        comment.put("session", session);
        int id = nextCommentId++;
        comments.put(id, comment);
        keepImage(id, fileNames.get("file"), parts.get("file"));
        JsonObject data = new JsonObject();
        data.addProperty("postId", id);
        ok(exchange, data);
    }

    /** GET: the comment's text; POST (multipart content, file): replaces it. Only its writer may edit. */
    private void edit(HttpExchange exchange, String method, String session, int commentId) throws IOException {
        Map<String, Object> comment = comments.get(commentId);
        if (comment == null || !session.equals(comment.get("session"))) {
            fail(exchange, 404, "The comment does not exist.");
            return;
        }
        if ("GET".equals(method)) {
            JsonObject post = new JsonObject();
            post.addProperty("content", (String) comment.get("content"));
            JsonObject data = new JsonObject();
            data.add("post", post);
            ok(exchange, data);
            return;
        }
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(exchange, parts, fileNames);
        comment.put("content", text(parts.get("content")));
        if (parts.containsKey("file")) {
            comment.put("file", fileNames.get("file"));
            comment.put("size", parts.get("file").length);
            keepImage(commentId, fileNames.get("file"), parts.get("file"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("postId", commentId);
        ok(exchange, data);
    }

    private JsonObject emoticonData() {
        JsonObject data = new JsonObject();
        data.add("emoticons", emoticons);
        return data;
    }

    /** The web host: post pages with their comments, the /l link page, memo pages (signed in only) and images. */
    private void web(HttpExchange exchange, String path, boolean signedIn) throws IOException {
        Matcher page = PAGE.matcher(path);
        if (path.startsWith("/images/")) {
            image(exchange, path.substring("/images/".length()));
        } else if (path.equals("/l")) {
            exchange.getResponseHeaders().set("Location", query(exchange, "url", "https://cysalix.kr/"));
            exchange.sendResponseHeaders(302, -1);
        } else if (path.startsWith("/play/private/") && !signedIn) {
            html(exchange, 403, "<h1>Login is required</h1>");
        } else if (path.startsWith("/play/private/")) {
            html(exchange, 200, "<h1>Memo to " + path.substring("/play/private/".length()) + "</h1><form method=post><textarea name=memo></textarea></form>");
        } else if (page.matches() && posts.has(page.group(1))) {
            int postId = Integer.parseInt(page.group(1));
            JsonObject post = posts.getAsJsonObject(page.group(1));
            StringBuilder html = new StringBuilder("<h1>").append(post.get("title").getAsString()).append("</h1><p>")
                    .append(post.get("content").getAsString()).append("</p>");
            if (post.has("image")) {
                html.append("<img src=\"").append(post.get("image").getAsString()).append("\">");
            }
            html.append("<ul>");
            for (Map.Entry<Integer, Map<String, Object>> c : comments.entrySet()) {
                if (c.getValue().get("post").equals(postId)) {
                    html.append("<li>").append(c.getValue().get("content"));
                    if (c.getValue().get("file") != null) {
                        html.append("<img src=\"/images/comment-").append(c.getKey()).append("-").append(c.getValue().get("file")).append("\">");
                    }
                    html.append(" <a href=\"orbi-app://board/comment/").append(c.getKey()).append("/edit\">edit</a></li>");
                }
            }
            html.append("</ul><a href=\"orbi-app://board/comment/").append(postId).append("/write\">comment</a>");
            html(exchange, 200, html.toString());
        } else {
            html(exchange, 404, "<h1>Not found</h1>");
        }
    }

    /** A kept image as it was stored; 404 for a name that holds none. */
    private void image(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = images.get(name);
        if (bytes == null) {
            html(exchange, 404, "<h1>Not found</h1>");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A comment's photo, served as /images/comment-<id>-<file name>. */
    private void keepImage(int commentId, String fileName, byte[] bytes) {
        if (bytes != null) {
            images.put("comment-" + commentId + "-" + fileName, bytes);
        }
    }

    /** A seeded image: a 64x64 PNG of its one colour. */
    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // --- helpers

    /** Copies of the comments on a post, oldest first. */
    public synchronized List<Map<String, Object>> commentsOf(int postId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : comments.values()) {
            if (c.get("post").equals(postId)) {
                list.add(new HashMap<>(c));
            }
        }
        return list;
    }

    public synchronized boolean isBlocked(String session, int imin) {
        return set(blocks, session).contains(imin);
    }

    private static Set<Integer> set(Map<String, Set<Integer>> map, String session) {
        return map.computeIfAbsent(session, k -> new HashSet<>());
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange exchange, String name, String fallback) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return fallback;
    }

    /** Splits a multipart/form-data body into its parts by name, keeping file names apart. */
    static void multipart(HttpExchange exchange, Map<String, byte[]> parts, Map<String, String> fileNames) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) {
            throw new IOException("not multipart: " + type);
        }
        // ISO-8859-1 maps every byte to one char, so binary parts survive the split
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                fileNames.put(name.group(1), file.group(1));
            }
        }
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", "");
        body.add("data", data);
        StandInServers.json(exchange, 200, new Gson().toJson(body));
    }

    private static void fail(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        StandInServers.json(exchange, status, new Gson().toJson(body));
    }

    private static void html(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * One shared, synchronized handler strips /api/v1/ from the path and tests the rest against fixed
 * paths and regexes in order, so "my/package/x/course" and "board/a/b" are matched before their
 * shorter forms. State is parsed from class-lecture.json on first use and then changed in place:
 * courses added to a package, posts (put first) and comments, and cart lines. One nextId counter
 * numbers posts, comments and attachments alike. Post lists come five at a time and carry an
 * offset only while more remain. A lesson video POST fills the seeded videoUrl with the lesson and
 * quality, swaps /orbi/ for /plain/ when streaming, and expires in 30 days. Beacon posts are kept
 * in BEACONS.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the class API's lecture-room, pass, course, lesson video, cart, board and beacon endpoints
 * (class.lecture-site.example/api/v1/...). Keeps its state in memory, seeded from class-lecture.json.
 */
public class ClassLectureServer implements HttpHandler {

    private static final int PAGE = 5;
    /** Beacon posts received, each as its form fields plus "type". */
    public static final List<Map<String, String>> BEACONS = Collections.synchronizedList(new ArrayList<>());

    private JsonObject state;

    /** Registers one shared instance under the lecture room's prefixes on the class API host. */
    static void register() {
        ClassLectureServer server = new ClassLectureServer();
        for (String prefix : new String[] {"/api/v1/my/package", "/api/v1/my/course", "/api/v1/my/post", "/api/v1/my/cart",
                "/api/v1/course/", "/api/v1/board/", "/api/v1/beacon/"}) {
            StandInServers.register("class.lecture-site.example", prefix, server);
        }
    }

    private synchronized JsonObject state() throws IOException {
        if (state == null) {
            state = JsonParser.parseString(StandInServers.seed("class-lecture.json")).getAsJsonObject();
        }
        return state;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v1/", "");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        JsonObject s = state();
        Matcher m;
        if (path.equals("my/package") && method.equals("GET")) {
            ok(exchange, obj("packages", s.get("packages")));
        } else if (path.equals("my/course") && method.equals("GET")) {
            ok(exchange, obj("courses", s.get("courses")));
        } else if (path.equals("my/post") && method.equals("GET")) {
            ok(exchange, page(s.getAsJsonArray("myPosts"), query.get("offset")));
        } else if ((m = match("my/package/([^/]+)/course", path)) != null) {
            JsonArray in = s.getAsJsonObject("packageCourses").getAsJsonArray(m.group(1));
            JsonArray addable = s.getAsJsonObject("addableCourses").getAsJsonArray(m.group(1));
            if (in == null || addable == null) {
                error(exchange, 404, "수강권을 찾을 수 없습니다.");
            } else if (method.equals("GET")) {
                ok(exchange, obj("courses", addable));
            } else {
                int courseId = JsonParser.parseString(StandInServers.body(exchange)).getAsJsonObject().get("course_id").getAsInt();
                if (find(in, courseId) != null) {
                    error(exchange, 400, "이미 추가된 강좌입니다.");
                } else if (find(addable, courseId) == null) {
                    error(exchange, 404, "추가할 수 없는 강좌입니다.");
                } else {
                    in.add(find(addable, courseId));
                    ok(exchange, new JsonObject());
                }
            }
        } else if ((m = match("my/package/([^/]+)", path)) != null) {
            JsonArray in = s.getAsJsonObject("packageCourses").getAsJsonArray(m.group(1));
            if (in == null) error(exchange, 404, "수강권을 찾을 수 없습니다.");
            else ok(exchange, obj("courses", in));
        } else if ((m = match("course/(\\d+)/lesson/(\\d+)/(sd|hd)", path)) != null && method.equals("POST")) {
            JsonObject body = JsonParser.parseString(StandInServers.body(exchange)).getAsJsonObject();
            JsonObject resource = new JsonObject();
            String lesson = m.group(2);
            resource.addProperty("param", body.get("action").getAsString() + "&platform=" + body.get("platform").getAsString());
            // a stream is served plain, a download packaged (DRM)
            resource.addProperty("videoUrl", s.get("videoUrl").getAsString().replace("{lesson}", lesson).replace("{type}", m.group(3))
                    .replace("/orbi/", body.get("action").getAsString().equals("streaming") ? "/plain/" : "/orbi/"));
            resource.addProperty("expiredAt", Instant.now().plusSeconds(30L * 24 * 3600).toString());
            ok(exchange, obj("resource", resource));
        } else if ((m = match("course/(\\d+)", path)) != null) {
            JsonElement course = s.getAsJsonObject("lessons").get(m.group(1));
            if (course == null) error(exchange, 404, "강좌를 찾을 수 없습니다.");
            else ok(exchange, course);
        } else if (path.equals("my/cart")) {
            cart(exchange, s.getAsJsonArray("cart"), method, query.get("q"));
        } else if ((m = match("board/(\\d+)/(\\d+)", path)) != null) {
            JsonArray posts = s.getAsJsonObject("boards").getAsJsonArray(m.group(1));
            JsonObject post = posts == null ? null : find(posts, Integer.parseInt(m.group(2)));
            if (post == null) {
                error(exchange, 404, "게시글을 찾을 수 없습니다.");
            } else if (method.equals("GET")) {
                ok(exchange, obj("post", post));
            } else {
                Map<String, String> parts = multipart(exchange);
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextId(s));
                comment.add("author", s.get("me"));
                comment.addProperty("content", parts.get("content"));
                comment.addProperty("createdAt", Instant.now().toString());
                if (!post.has("comments") || post.get("comments").isJsonNull()) post.add("comments", new JsonArray());
                post.getAsJsonArray("comments").add(comment);
                ok(exchange, obj("comment", comment));
            }
        } else if ((m = match("board/(\\d+)", path)) != null) {
            JsonArray posts = s.getAsJsonObject("boards").getAsJsonArray(m.group(1));
            if (posts == null) {
                error(exchange, 404, "게시판을 찾을 수 없습니다.");
            } else if (method.equals("GET")) {
                JsonObject data = page(posts, query.get("offset"));
                data.addProperty("writeable", true);
                ok(exchange, data);
            } else {
                Map<String, String> parts = multipart(exchange);
                JsonObject post = new JsonObject();
                post.addProperty("id", nextId(s));
                post.addProperty("content", parts.get("content"));
                post.add("author", s.get("me"));
                post.addProperty("isNotice", false);
                post.addProperty("createdAt", Instant.now().toString());
                post.add("comments", new JsonArray());
                JsonArray attaches = new JsonArray();
                if (parts.containsKey("file")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("id", nextId(s));
                    file.addProperty("name", parts.get("file"));
                    file.addProperty("attachFileUrl", "https://class.lecture-site.example/files/" + parts.get("file"));
                    attaches.add(file);
                }
                post.add("attaches", attaches);
                JsonArray updated = new JsonArray();
                updated.add(post);
                updated.addAll(posts);
                s.getAsJsonObject("boards").add(m.group(1), updated);
                ok(exchange, obj("post", post));
            }
        } else if ((m = match("beacon/aqua/([\\w]+)", path)) != null && method.equals("POST")) {
            Map<String, String> fields = form(StandInServers.body(exchange));
            fields.put("type", m.group(1));
            BEACONS.add(fields);
            ok(exchange, new JsonObject());
        } else {
            error(exchange, 404, "not found");
        }
    }

    /**
     * GET lists the cart; POST q=slug(n)... sets each product's quantity (adding it), DELETE q=slug(n)... removes
     * them. q holds one or more products, as Navi.createCheckOutParam joins them: "course(1)book(1)".
     */
    private void cart(HttpExchange exchange, JsonArray cart, String method, String q) throws IOException {
        if (!method.equals("GET")) {
            if (q == null || !q.matches("([^()]+\\(\\d+\\))+")) {
                error(exchange, 400, "잘못된 요청입니다.");
                return;
            }
            Map<String, Integer> items = new LinkedHashMap<>();
            Matcher item = Pattern.compile("([^()]+)\\((\\d+)\\)").matcher(q);
            while (item.find()) {
                if (!method.equals("DELETE") && !state().getAsJsonObject("products").has(item.group(1))) {
                    error(exchange, 404, "상품을 찾을 수 없습니다.");
                    return;
                }
                items.put(item.group(1), Integer.parseInt(item.group(2)));
            }
            for (Map.Entry<String, Integer> e : items.entrySet()) {
                String slug = e.getKey();
                int quantity = e.getValue();
                JsonObject line = null;
                for (JsonElement l : cart) {
                    if (l.getAsJsonObject().get("slug").getAsString().equals(slug)) line = l.getAsJsonObject();
                }
                if (method.equals("DELETE")) {
                    if (line != null) cart.remove(line);
                    continue;
                }
                JsonObject product = state().getAsJsonObject("products").getAsJsonObject(slug);
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("slug", slug);
                    line.addProperty("name", product.get("name").getAsString());
                    line.addProperty("type", product.get("type").getAsString());
                    line.addProperty("purchasable", true);
                    cart.add(line);
                }
                line.addProperty("quantity", quantity);
                line.addProperty("origLineTotal", product.get("origPrice").getAsInt() * quantity);
                line.addProperty("lineTotal", product.get("price").getAsInt() * quantity);
            }
        }
        ok(exchange, obj("carts", cart));
    }

    private static JsonObject page(JsonArray all, String offsetText) {
        int offset = offsetText == null || offsetText.isEmpty() ? 0 : Integer.parseInt(offsetText);
        JsonArray posts = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + PAGE); i++) posts.add(all.get(i));
        JsonObject data = obj("posts", posts);
        if (offset + PAGE < all.size()) data.addProperty("offset", offset + PAGE);
        return data;
    }

    private static int nextId(JsonObject s) {
        int id = s.get("nextId").getAsInt();
        s.addProperty("nextId", id + 1);
        return id;
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        StandInServers.json(exchange, 200, reply.toString());
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        StandInServers.json(exchange, status, reply.toString());
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The text fields of a multipart/form-data body; a file part gives its file name. */
    private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fields = new HashMap<>();
        CommunityProfileServer.multipart(exchange, parts, fields);
        parts.forEach((name, value) -> fields.putIfAbsent(name, new String(value, StandardCharsets.UTF_8)));
        return fields;
    }
}

package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the community app's API servers (app.example: token, main, board lists, search, recommendations,
 * feed, memos; login.app.example: login, social login, logout, push token; ads.app.example: banners), which can't
 * be had. Accounts, sessions, posts, feeds and banners live in memory, loaded from community.json; other handlers
 * of these hosts (profiles, comments) share this state through the static members.
 */
public class CommunityApiServer implements HttpHandler {

    static final int PAGE_SIZE = 20;
    static final int FEED_PAGE_SIZE = 10;

    static final JsonObject seed = JsonParser.parseString(load()).getAsJsonObject();
    /** imin -> account */
    static final Map<Integer, JsonObject> accounts = new LinkedHashMap<>();
    /** session key -> imin */
    static final Map<String, Integer> sessions = new HashMap<>();
    /** newest first */
    static final List<JsonObject> posts = new ArrayList<>();
    static final List<JsonObject> feeds = new ArrayList<>();

    static {
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("imin").getAsInt(), account.getAsJsonObject());
        }
        seed.getAsJsonArray("posts").forEach(post -> posts.add(post.getAsJsonObject()));
        posts.sort(Comparator.comparingLong((JsonObject post) -> post.get("created_at").getAsLong()).reversed());
        seed.getAsJsonArray("feeds").forEach(feed -> feeds.add(feed.getAsJsonObject()));
    }

    private static String load() {
        try {
            return StandInServers.seed("community.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        synchronized (CommunityApiServer.class) {
            route(exchange);
        }
    }

    private static void route(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^//+", "/");
        String[] parts = path.split("/");
        Map<String, String> query = query(exchange);
        JsonObject user = sessionAccount(exchange);
        boolean post = "POST".equals(exchange.getRequestMethod());

        if (host.startsWith("ads.")) {
            JsonElement banners = seed.getAsJsonObject("banners").get(query.getOrDefault("zoneid", ""));
            StandInServers.json(exchange, 200, banners == null ? new JsonArray() : banners);
        } else if (host.startsWith("login.") && post && path.equals("/api/login/v1/login")) {
            JsonObject body = body(exchange);
            JsonObject account = find(a -> a.get("username").getAsString().equals(string(body, "username", "id"))
                    && a.get("password").getAsString().equals(string(body, "password", "pw")));
            login(exchange, account, "아이디 또는 비밀번호가 일치하지 않습니다.");
        } else if (host.startsWith("login.") && post && path.equals("/api/login/v1/logout")) {
            sessions.remove(exchange.getRequestHeaders().getFirst("X-Orbi-Session-Key"));
            StandInServers.json(exchange, 200, "{}");
        } else if (host.startsWith("login.") && post && path.startsWith("/api/login/v1/")) {
            String token = string(body(exchange), "access_token");
            JsonObject account = find(a -> a.has("oauth") && a.getAsJsonObject("oauth").has(parts[4])
                    && a.getAsJsonObject("oauth").get(parts[4]).getAsString().equals(token));
            login(exchange, account, "연결된 계정이 없습니다.");
        } else if (user == null) {
            StandInServers.json(exchange, 403, "{\"success\":false,\"message\":\"로그인이 필요합니다.\"}");
        } else if (host.startsWith("login.") && post && path.equals("/api/push/v1/token")) {
            JsonObject body = body(exchange);
            user.add("push_token", body.get("token"));
            user.add("device_id", body.get("device_id"));
            StandInServers.json(exchange, 200, "{\"success\":true}");
        } else if (path.equals("/api/v1/token")) {
            JsonObject token = new JsonObject();
            token.addProperty("imin", user.get("imin").getAsInt());
            token.addProperty("ic_login_password", true);
            StandInServers.json(exchange, 200, wrap("user", token));
        } else if (path.equals("/api/v1/main")) {
            StandInServers.json(exchange, 200, main(user));
        } else if (path.equals("/api/v1/main/recomm")) {
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "40"));
            JsonObject recomm = wrap("available", true);
            recomm.add("recomm_posts", page(select(p -> bool(p, "recommend")), page, limit));
            JsonObject body = wrap("recomm", recomm);
            body.add("hotposts", page(hot(), page, limit));
            StandInServers.json(exchange, 200, body);
        } else if (path.startsWith("/api/v1/board/list/tag/") && parts.length == 7) {
            List<String> tags = List.of(decode(parts[5]).replace("#", "").split("[,+ ]+"));
            boolean notices = Boolean.parseBoolean(query.get("include_notice"));
            list(exchange, parts[6], query, p -> (notices || !isNotice(p)) && strings(p.getAsJsonArray("tags")).containsAll(tags));
        } else if (path.startsWith("/api/v1/board/search/") && parts.length == 6) {
            String keyword = decode(parts[4]);
            boolean notices = Boolean.parseBoolean(query.get("include_notice"));
            list(exchange, parts[5], query, p -> (notices || !isNotice(p)) && (p.get("title").getAsString().contains(keyword)
                    || strings(p.getAsJsonArray("tags")).contains(keyword)));
        } else if (path.startsWith("/api/v1/board/list/") && parts.length == 6) {
            list(exchange, parts[5], query, p -> true);
        } else if (path.equals("/api/feed/v1/unread")) {
            long unread = feeds.stream().filter(f -> owns(user, f) && !bool(f, "read")).count();
            StandInServers.json(exchange, 200, ok(wrap("unread", unread)));
        } else if (path.equals("/api/feed/v1/feed")) {
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            List<JsonObject> mine = feeds.stream().filter(f -> owns(user, f)).collect(Collectors.toList());
            JsonArray results = new JsonArray();
            for (JsonObject feed : mine.subList(Math.min(offset, mine.size()), Math.min(offset + FEED_PAGE_SIZE, mine.size()))) {
                JsonObject shown = feed.deepCopy();
                shown.add("author", author(feed.get("author").getAsInt()));
                shown.addProperty("created_at", date(feed.get("created_at").getAsLong()));
                results.add(shown);
                feed.addProperty("read", true);
            }
            JsonObject data = wrap("offset", offset + results.size());
            data.add("results", results);
            StandInServers.json(exchange, 200, ok(data));
        } else if (path.equals("/memo/check")) {
            JsonObject memos = wrap("ok", true);
            memos.add("memo", user.has("memos") ? user.get("memos") : new JsonArray());
            StandInServers.json(exchange, 200, memos);
        } else {
            StandInServers.json(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
        }
    }

    private static void login(HttpExchange exchange, JsonObject account, String refusal) throws IOException {
        if (account == null) {
            StandInServers.json(exchange, 401, "{\"success\":false,\"message\":\"" + refusal + "\"}");
            return;
        }
        String key = UUID.randomUUID().toString();
        sessions.put(key, account.get("imin").getAsInt());
        JsonObject session = wrap("success", true);
        session.addProperty("session_key", key);
        StandInServers.json(exchange, 200, session);
    }

    private static JsonObject main(JsonObject user) {
        JsonObject sections = new JsonObject();
        sections.add("hotposts", page(hot(), 1, 5));
        sections.add("recommends", page(select(p -> bool(p, "recommend")), 1, 5));
        List<JsonObject> commented = new ArrayList<>(posts);
        commented.sort(Comparator.comparingInt((JsonObject p) -> p.get("comment_count").getAsInt()).reversed());
        sections.add("most_commented", page(commented, 1, 5));
        for (String board : new String[]{"orbi_class", "crewbi", "collect", "noti_and_cast", "course_and_employment"}) {
            sections.add(board, page(select(p -> board.equals(p.get("board").getAsString())), 1, 5));
        }
        JsonObject recomm = wrap("available", true);
        recomm.addProperty("error", false);
        recomm.add("recomm_posts", page(select(p -> bool(p, "recommend")), 1, 3));
        sections.add("recomm", recomm);

        JsonObject main = wrap("post_list", sections);
        main.add("main_menu", seed.get("main_menu"));
        main.add("orbiclass_teacher_gallery", seed.get("teacher_gallery"));
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"imin", "nickname", "avatar", "badge", "game_level", "game_exp", "is_red"}) {
            shown.add(key, user.get(key));
        }
        main.add("user", shown);
        JsonObject menu = wrap("hot_tags", seed.get("hot_tags"));
        menu.add("my_tags", user.get("my_tags"));
        main.add("left_menu", menu);
        return main;
    }

    /** A board page: newest first, none newer than since_time (the first page's time) so that pages don't shift. */
    private static void list(HttpExchange exchange, String page, Map<String, String> query, Predicate<JsonObject> filter) throws IOException {
        long since = query.containsKey("since_time") ? Long.parseLong(query.get("since_time")) : System.currentTimeMillis() / 1000;
        List<JsonObject> found = select(p -> p.get("created_at").getAsLong() <= since && filter.test(p));
        JsonObject body = wrap("count", found.size());
        body.addProperty("page", Integer.parseInt(page));
        body.addProperty("since_time", since);
        body.add("posts", page(found, Integer.parseInt(page), PAGE_SIZE));
        StandInServers.json(exchange, 200, body);
    }

    static JsonObject sessionAccount(HttpExchange exchange) {
        Integer imin = sessions.get(exchange.getRequestHeaders().getFirst("X-Orbi-Session-Key"));
        return imin == null ? null : accounts.get(imin);
    }

    /** A post as the lists show it: its author's public fields and its time as the app reads dates. */
    static JsonObject shown(JsonObject post) {
        JsonObject shown = post.deepCopy();
        shown.add("author", author(post.get("author").getAsInt()));
        shown.addProperty("created_at", date(post.get("created_at").getAsLong()));
        return shown;
    }

    static JsonObject author(int imin) {
        JsonObject account = accounts.get(imin);
        JsonObject author = new JsonObject();
        author.addProperty("imin", imin);
        author.add("nickname", account.get("nickname"));
        author.add("username", account.get("username"));
        author.add("thumbnail_url", account.get("avatar"));
        author.add("badge_url", account.get("badge"));
        author.add("game_level", account.get("game_level"));
        return author;
    }

    /** Dates go out as the app's Date deserializer reads them. */
    static String date(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    private static List<JsonObject> select(Predicate<JsonObject> filter) {
        return posts.stream().filter(filter).collect(Collectors.toList());
    }

    private static List<JsonObject> hot() {
        List<JsonObject> hot = new ArrayList<>(posts);
        hot.sort(Comparator.comparingInt((JsonObject p) -> p.get("like").getAsInt()).reversed());
        return hot;
    }

    private static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            out.add(shown(list.get(i)));
        }
        return out;
    }

    private static JsonObject find(Predicate<JsonObject> test) {
        return accounts.values().stream().filter(test).findFirst().orElse(null);
    }

    private static boolean isNotice(JsonObject post) {
        return "noti_and_cast".equals(post.get("board").getAsString());
    }

    private static boolean owns(JsonObject user, JsonObject feed) {
        return feed.get("owner").getAsInt() == user.get("imin").getAsInt();
    }

    private static boolean bool(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static String string(JsonObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && !object.get(key).isJsonNull()) {
                return object.get(key).getAsString();
            }
        }
        return "";
    }

    private static JsonObject wrap(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, (Number) value);
        }
        return object;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject wrapper = wrap("success", true);
        wrapper.addProperty("message", "");
        wrapper.add("data", data);
        return wrapper;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String body = StandInServers.body(exchange);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}

/*
 * Serves the community board's JSON routes from memory. The constructor reads a seed and generates
 * post_count posts, newest first, and per-account feed items. Post ids count down from 90000 +
 * post_count, creation times are half an hour apart, and notices come first. Feed items point at
 * the posts that follow the notices. handle is synchronized with the public lookups and routes by
 * raw path. Login, logout and provider-token sign-in open or drop the UUID session keys kept in
 * sessions. The board, main, recommendation and banner routes answer anyone. The token, memo and
 * feed routes answer 403 unless the X-Orbi-Session-Key header names an open session. Board lists
 * filter posts through slice, which strips the tag field from each copy, and page by since_time,
 * so each page holds only posts older than the last one sent. While offline is set, each exchange
 * is closed unanswered.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the community API's accounts, board and feed (app.example, login.app.example,
 * ads.app.example): log in (password or a provider's token), the session check, the home page,
 * the board list paged by since_time, tag and keyword search, the deep feed, my feed paged by
 * offset, unread counts and the ad banners. It keeps accounts (a provider's user gets one of its own at its
 * first sign-in), sessions, posts and feed items; its seed is stubs/server/community-board.json. The class API
 * stand-in logs in and checks sessions through this same store, as both apps keep one session key.
 */
public class CommunityBoardServer implements HttpHandler {
    static final int PAGE_SIZE = 20;
    static final int FEED_PAGE_SIZE = 10;

    public static final CommunityBoardServer INSTANCE = new CommunityBoardServer();

    /** While set, every request is dropped without an answer (a network failure for the client). */
    public static volatile boolean offline;

    private final JsonObject seed;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** "provider:user id" -> the account that provider user signed up as */
    private final Map<String, JsonObject> providerUsers = new HashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<Integer, List<JsonObject>> feeds = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final long now = OffsetDateTime.of(2026, 12, 16, 12, 0, 0, 0, ZoneOffset.UTC).toEpochSecond();

    private CommunityBoardServer() {
        try {
            seed = new Gson().fromJson(StandInServers.seed("community-board.json"), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed.getAsJsonArray("accounts").forEach(a -> accounts.add(a.getAsJsonObject()));
        JsonArray topics = seed.getAsJsonArray("topics");
        JsonArray tags = seed.getAsJsonArray("tags");
        JsonArray notices = seed.getAsJsonArray("notices");
        int count = seed.get("post_count").getAsInt();
        for (int i = 0; i < count; i++) {
            boolean notice = i < notices.size();
            String title = notice ? notices.get(i).getAsString() : topics.get(i % topics.size()).getAsString() + " #" + (count - i);
            JsonObject post = new JsonObject();
            post.addProperty("id", 90000 + count - i);
            post.addProperty("title", title);
            post.addProperty("antenna", i % 9);
            post.add("author", author(accounts.get(i % accounts.size())));
            post.addProperty("created_at", now - i * 1800L);
            post.addProperty("comment_count", (i * 7) % 23);
            post.addProperty("recommend", i % 5 == 0);
            post.addProperty("has_image", i % 3 == 0);
            post.addProperty("has_poll", i % 11 == 0);
            post.addProperty("has_video", i % 13 == 0);
            post.addProperty("disable_comment", false);
            post.addProperty("post_status", "normal");
            post.addProperty("tag", notice ? "notice" : tags.get(i % tags.size()).getAsString());
            posts.add(post);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("feeds").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < e.getValue().getAsInt(); i++) {
                JsonObject post = posts.get(i + notices.size());
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("content", "<b>" + post.getAsJsonObject("author").get("nickname").getAsString() + "</b> commented on " + post.get("title").getAsString());
                item.addProperty("feed_type", 3);
                item.addProperty("created_at", now - i * 3600L);
                item.addProperty("read", false);
                item.addProperty("url", "/" + post.get("id").getAsInt());
                item.add("author", post.get("author"));
                items.add(item);
            }
            feeds.put(Integer.parseInt(e.getKey()), items);
        }
    }

    private static JsonObject author(JsonObject account) {
        JsonObject author = new JsonObject();
        author.add("imin", account.get("imin"));
        author.add("nickname", account.get("nickname"));
        author.add("thumbnail_url", account.get("avatar"));
        author.add("game_level", account.get("game_level"));
        return author;
    }

    /** Opens a session for the account with this password; null when they don't match. */
    public synchronized String login(String username, String password) {
        for (JsonObject account : accounts) {
            if (account.get("username").getAsString().equals(username) && account.has("password")
                    && account.get("password").getAsString().equals(password)) {
                return openSession(account);
            }
        }
        return null;
    }

    private String openSession(JsonObject account) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, account);
        return key;
    }

    /** The account a session key was opened for; null for none or an unknown key. */
    public synchronized JsonObject account(String sessionKey) {
        return sessionKey == null ? null : sessions.get(sessionKey);
    }

    /** The account with this imin, if any. */
    public synchronized JsonObject accountOf(int imin) {
        return accounts.stream().filter(a -> a.get("imin").getAsInt() == imin).findFirst().orElse(null);
    }

    /** The account of a provider's user, made at its first sign-in (no password: it signs in through the provider). */
    private JsonObject providerAccount(String provider, String user) {
        return providerUsers.computeIfAbsent(provider + ":" + user, k -> {
            JsonObject account = new JsonObject();
            account.addProperty("username", provider + "_" + user);
            account.addProperty("imin", accounts.stream().mapToInt(a -> a.get("imin").getAsInt()).max().orElse(1000) + 1);
            account.addProperty("nickname", provider + " " + user);
            account.addProperty("avatar", "");
            account.addProperty("game_level", 1);
            account.addProperty("is_red", false);
            accounts.add(account);
            return account;
        });
    }

    /** The push token registered for a session key, if any. */
    public synchronized String pushToken(String sessionKey) {
        return pushTokens.get(sessionKey);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        if (offline) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String sessionKey = exchange.getRequestHeaders().getFirst("X-Orbi-Session-Key");
        JsonObject account = sessionKey == null ? null : sessions.get(sessionKey);
        String[] parts = path.split("/");
        if (path.startsWith("/api/login/v1/")) {
            JsonObject body = new Gson().fromJson(StandInServers.body(exchange), JsonObject.class);
            String action = parts[4];
            if (action.equals("logout")) {
                if (sessions.remove(sessionKey) == null) {
                    StandInServers.json(exchange, 403, message("Login is required."));
                } else {
                    StandInServers.json(exchange, 200, "{}");
                }
                return;
            }
            String key;
            if (action.equals("login")) {
                key = body == null || !body.has("username") ? null
                        : login(body.get("username").getAsString(), body.has("password") ? body.get("password").getAsString() : "");
                if (key == null) {
                    StandInServers.json(exchange, 401, message("The ID or password is wrong."));
                    return;
                }
            } else {
                // the sign-in stand-ins' token: "<provider>-<provider's user id>:<nonce>"
                String token = body == null || !body.has("access_token") || body.get("access_token").isJsonNull() ? "" : body.get("access_token").getAsString();
                int user = token.indexOf(':');
                if (!token.startsWith(action + "-") || user <= action.length() + 1) {
                    StandInServers.json(exchange, 401, message("The " + action + " sign-in was refused."));
                    return;
                }
                key = openSession(providerAccount(action, token.substring(action.length() + 1, user)));
            }
            JsonObject session = new JsonObject();
            session.addProperty("success", true);
            session.addProperty("session_key", key);
            StandInServers.json(exchange, 200, session);
        } else if (path.equals("/api/push/v1/token") && account != null) {
            JsonObject body = new Gson().fromJson(StandInServers.body(exchange), JsonObject.class);
            pushTokens.put(sessionKey, body == null ? null : body.toString());
            StandInServers.json(exchange, 200, "{}");
        } else if (path.endsWith("/json.php")) {
            // "//site/json.php" reaches the server as path "/json.php" ("//site" reads as an authority)
            StandInServers.json(exchange, 200, banners(query.getOrDefault("zoneid", "0")));
        } else if (path.equals("/api/v1/main")) {
            StandInServers.json(exchange, 200, mainInfo(account));
        } else if (path.equals("/api/v1/main/recomm")) {
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "40"));
            JsonObject recomm = new JsonObject();
            recomm.addProperty("available", true);
            recomm.add("recomm_posts", slice(p -> p.get("recommend").getAsBoolean(), (page - 1) * limit / 2, limit / 2));
            JsonObject wrapper = new JsonObject();
            wrapper.add("recomm", recomm);
            wrapper.add("hotposts", slice(p -> p.get("comment_count").getAsInt() >= 10, (page - 1) * limit / 2, limit / 2));
            StandInServers.json(exchange, 200, wrapper);
        } else if (path.startsWith("/api/v1/board/")) {
            String kind = parts[4];
            Predicate<JsonObject> filter = p -> true;
            if (kind.equals("list") && parts.length == 8 && parts[5].equals("tag")) {
                String tag = decode(parts[6]).replace("#", "");
                filter = p -> p.get("tag").getAsString().equals(tag);
            } else if (kind.equals("search")) {
                String keyword = decode(parts[5]).toLowerCase();
                filter = p -> p.get("title").getAsString().toLowerCase().contains(keyword);
            }
            int page = Integer.parseInt(parts[parts.length - 1]);
            long since = page > 1 && query.containsKey("since_time") ? Long.parseLong(query.get("since_time")) : Long.MAX_VALUE;
            // include_notice given: the notices head the results when true, and are left out of them either way
            Predicate<JsonObject> f = query.containsKey("include_notice") ? filter.and(p -> !isNotice(p)) : filter;
            JsonArray found = "true".equals(query.get("include_notice")) ? slice(CommunityBoardServer::isNotice, 0, PAGE_SIZE) : new JsonArray();
            found.addAll(slice(p -> f.test(p) && p.get("created_at").getAsLong() < since, 0, PAGE_SIZE));
            JsonObject list = new JsonObject();
            list.addProperty("count", found.size());
            list.addProperty("page", page);
            list.addProperty("since_time", found.size() == 0 ? 0 : found.get(found.size() - 1).getAsJsonObject().get("created_at").getAsLong());
            list.add("posts", found);
            StandInServers.json(exchange, 200, list);
        } else if (account == null) {
            StandInServers.json(exchange, 403, message("Login is required."));
        } else if (path.equals("/api/v1/token")) {
            JsonObject user = new JsonObject();
            user.add("imin", account.get("imin"));
            user.addProperty("ic_login_password", true);
            JsonObject token = new JsonObject();
            token.add("user", user);
            StandInServers.json(exchange, 200, token);
        } else if (path.equals("/memo/check")) {
            JsonObject memo = new JsonObject();
            memo.addProperty("ok", true);
            JsonArray memos = new JsonArray();
            JsonObject counts = seed.getAsJsonObject("memos");
            String imin = account.get("imin").getAsString();
            for (int i = 0; counts.has(imin) && i < counts.get(imin).getAsInt(); i++) {
                memos.add(new JsonObject());
            }
            memo.add("memo", memos);
            StandInServers.json(exchange, 200, memo);
        } else if (path.equals("/api/feed/v1/unread")) {
            List<JsonObject> items = feeds.getOrDefault(account.get("imin").getAsInt(), new ArrayList<>());
            JsonObject unread = new JsonObject();
            unread.addProperty("unread", items.stream().filter(i -> !i.get("read").getAsBoolean()).count());
            StandInServers.json(exchange, 200, wrap(unread));
        } else if (path.equals("/api/feed/v1/feed")) {
            List<JsonObject> items = feeds.getOrDefault(account.get("imin").getAsInt(), new ArrayList<>());
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            JsonArray results = new JsonArray();
            for (int i = offset; i < Math.min(items.size(), offset + FEED_PAGE_SIZE); i++) {
                results.add(items.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("offset", offset + results.size());
            data.add("results", results);
            StandInServers.json(exchange, 200, wrap(data));
        } else {
            StandInServers.json(exchange, 404, message("Not found."));
        }
    }

    private JsonObject mainInfo(JsonObject account) {
        JsonObject postList = new JsonObject();
        postList.add("noti_and_cast", slice(p -> p.get("tag").getAsString().equals("notice"), 0, 5));
        postList.add("recommends", slice(p -> p.get("recommend").getAsBoolean(), 0, 5));
        postList.add("orbi_class", slice(p -> p.get("tag").getAsString().equals("study"), 0, 5));
        postList.add("most_commented", slice(p -> p.get("comment_count").getAsInt() >= 15, 0, 5));
        postList.add("collect", slice(p -> p.get("tag").getAsString().equals("life"), 0, 5));
        postList.add("course_and_employment", slice(p -> p.get("tag").getAsString().equals("science"), 0, 3));
        postList.add("hotposts", slice(p -> p.get("comment_count").getAsInt() >= 10, 0, 5));
        JsonObject recomm = new JsonObject();
        recomm.addProperty("available", true);
        recomm.add("recomm_posts", slice(p -> p.get("recommend").getAsBoolean(), 0, 3));
        postList.add("recomm", recomm);
        JsonObject leftMenu = new JsonObject();
        leftMenu.add("hot_tags", seed.get("hot_tags"));
        JsonObject myTags = seed.getAsJsonObject("my_tags");
        String imin = account == null ? "" : account.get("imin").getAsString();
        leftMenu.add("my_tags", myTags.has(imin) ? myTags.get(imin) : new JsonArray());
        JsonObject main = new JsonObject();
        main.add("main_menu", seed.get("main_menu"));
        main.add("post_list", postList);
        main.add("left_menu", leftMenu);
        if (account != null) {
            JsonObject user = new JsonObject();
            user.add("imin", account.get("imin"));
            user.add("nickname", account.get("nickname"));
            user.add("avatar", account.get("avatar"));
            user.add("game_level", account.get("game_level"));
            user.add("is_red", account.get("is_red"));
            main.add("user", user);
        }
        return main;
    }

    private JsonArray banners(String zone) {
        JsonArray colors = seed.getAsJsonArray("banner_colors");
        JsonArray banners = new JsonArray();
        JsonObject banner = new JsonObject();
        banner.addProperty("image", "https://ads.app.example/images/zone-" + zone + ".png");
        banner.addProperty("url", "https://cysalix.kr/list?banner=" + zone);
        banner.addProperty("color", colors.get(Math.abs(zone.hashCode()) % colors.size()).getAsString());
        banners.add(banner);
        return banners;
    }

    private static boolean isNotice(JsonObject post) {
        return post.get("tag").getAsString().equals("notice");
    }

    private JsonArray slice(Predicate<JsonObject> filter, int from, int size) {
        JsonArray out = new JsonArray();
        posts.stream().filter(filter).skip(from).limit(size).forEach(p -> out.add(post(p)));
        return out;
    }

    /** A post as the API gives it: the board fields, its tag left out. */
    private static JsonObject post(JsonObject stored) {
        JsonObject post = stored.deepCopy();
        post.remove("tag");
        return post;
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("success", true);
        wrapper.addProperty("message", "");
        wrapper.add("data", data);
        return wrapper;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", text);
        return body;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        if (raw == null) {
            return new HashMap<>();
        }
        return java.util.Arrays.stream(raw.split("&")).map(kv -> kv.split("=", 2))
                .collect(Collectors.toMap(kv -> decode(kv[0]), kv -> kv.length > 1 ? decode(kv[1]) : "", (a, b) -> b));
    }
}

/*
 * Answers the class host's my/info, home, event, teacher and search paths and the login host's
 * login with one synchronized handler that parses class-api.json on first use and keeps the tree.
 * The session-key header is looked up through CommunityBoardServer.INSTANCE, and login passes the
 * password check there too, replying with its key or a 401. Home copies the seeded home and fills
 * recentPlaying and recentCourses from the caller's entry in records, keyed by imin, or with empty
 * arrays when there is none. Events are split by comparing endDate with the current time. Search
 * returns the rows whose named fields contain q, and nothing when q is empty.
 */
package stubs.server;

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
import java.util.LinkedHashSet;

/**
 * Stand-in for the class API's session, home, event, teacher and search endpoints (class.lecture-site.example)
 * and its login (login.lecture-site.example/api/login/v1/login). Accounts and sessions are the community's
 * (CommunityBoardServer), as both apps keep one session key: a session issued by either login passes my/info,
 * and the home's own sections (playing record, recent courses) are the session user's from class-api.json's
 * "records". The rest answers from class-api.json (events split into current and past by their end date).
 */
public class ClassApiServer implements HttpHandler {

    private JsonObject state;

    static void register() {
        ClassApiServer server = new ClassApiServer();
        for (String prefix : new String[] {"/api/v1/my/info", "/api/v1/home", "/api/v1/event", "/api/v1/teacher", "/api/v1/search"}) {
            StandInServers.register("class.lecture-site.example", prefix, server);
        }
        StandInServers.register("login.lecture-site.example", "/api/login/", server);
    }

    private synchronized JsonObject state() throws IOException {
        if (state == null) state = JsonParser.parseString(StandInServers.seed("class-api.json")).getAsJsonObject();
        return state;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject s = state();
        JsonObject account = CommunityBoardServer.INSTANCE.account(exchange.getRequestHeaders().getFirst("X-Orbi-Session-Key"));
        if (path.equals("/api/login/v1/login") && exchange.getRequestMethod().equals("POST")) {
            login(exchange, JsonParser.parseString(StandInServers.body(exchange)).getAsJsonObject());
        } else if (path.equals("/api/v1/my/info")) {
            if (account == null) error(exchange, 403, "로그인이 필요합니다.");
            else ok(exchange, obj("user", user(account)));
        } else if (path.equals("/api/v1/home")) {
            JsonObject home = s.getAsJsonObject("home").deepCopy();
            JsonObject records = s.getAsJsonObject("records");
            JsonObject mine = account != null && records.has(account.get("imin").getAsString())
                    ? records.getAsJsonObject(account.get("imin").getAsString()) : new JsonObject();
            for (String section : new String[] {"recentPlaying", "recentCourses"}) {
                home.add(section, mine.has(section) ? mine.get(section) : new JsonArray());
            }
            ok(exchange, obj("home", home));
        } else if (path.equals("/api/v1/event")) {
            JsonArray events = new JsonArray(), expired = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("events")) {
                boolean past = Instant.parse(e.getAsJsonObject().get("endDate").getAsString()).isBefore(Instant.now());
                (past ? expired : events).add(e);
            }
            JsonObject data = obj("events", events);
            data.add("expired", expired);
            ok(exchange, data);
        } else if (path.startsWith("/api/v1/event/")) {
            JsonObject event = byId(s.getAsJsonArray("events"), path.substring("/api/v1/event/".length()));
            if (event == null) error(exchange, 404, "이벤트가 없습니다.");
            else ok(exchange, obj("event", event));
        } else if (path.equals("/api/v1/teacher")) {
            LinkedHashSet<Integer> categories = new LinkedHashSet<>();
            for (JsonElement t : s.getAsJsonArray("teachers")) categories.add(t.getAsJsonObject().get("category").getAsInt());
            JsonArray category = new JsonArray();
            categories.forEach(category::add);
            JsonObject data = obj("category", category);
            data.add("teachers", s.get("teachers"));
            ok(exchange, data);
        } else if (path.startsWith("/api/v1/teacher/")) {
            String id = path.substring("/api/v1/teacher/".length());
            JsonObject teacher = byId(s.getAsJsonArray("teachers"), id);
            JsonObject page = s.getAsJsonObject("teacherPages").getAsJsonObject(id);
            if (teacher == null || page == null) {
                error(exchange, 404, "선생님이 없습니다.");
            } else {
                JsonObject data = page.deepCopy();
                data.add("teacher", teacher);
                ok(exchange, data);
            }
        } else if (path.equals("/api/v1/search")) {
            String q = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("q=")) q = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
            JsonObject items = obj("courses", match(s.getAsJsonArray("courses"), q, "subject", "subtitle"));
            items.add("teachers", match(s.getAsJsonArray("teachers"), q, "subject", "subCategory"));
            items.add("events", match(s.getAsJsonArray("events"), q, "title", "description"));
            ok(exchange, obj("items", items));
        } else {
            error(exchange, 404, "not found");
        }
    }

    private static void login(HttpExchange exchange, JsonObject request) throws IOException {
        String username = str(request, "username"), password = str(request, "password");
        String key = username == null ? null : CommunityBoardServer.INSTANCE.login(username, password == null ? "" : password);
        JsonObject reply = new JsonObject();
        if (key != null) {
            reply.addProperty("session_key", key);
            reply.addProperty("success", true);
            StandInServers.json(exchange, 200, reply.toString());
            return;
        }
        reply.addProperty("success", false);
        reply.addProperty("message", "아이디 또는 비밀번호가 올바르지 않습니다.");
        StandInServers.json(exchange, 401, reply.toString());
    }

    /** my/info's user: the account's imin, user name, nickname and avatar. */
    private static JsonObject user(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String field : new String[] {"imin", "username", "nickname"}) user.add(field, account.get(field));
        String avatar = account.get("avatar").getAsString();
        user.addProperty("avatarUrl", avatar.isEmpty() ? null : avatar);
        return user;
    }

    private static JsonArray match(JsonArray rows, String q, String... fields) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            for (String f : fields) {
                String v = str(row.getAsJsonObject(), f);
                if (!q.isEmpty() && v != null && v.contains(q)) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement row : rows) if (row.getAsJsonObject().get("id").getAsString().equals(id)) return row.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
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
        JsonObject meta = obj("status", new com.google.gson.JsonPrimitive(status));
        meta.addProperty("message", message);
        JsonObject reply = obj("meta", meta);
        reply.addProperty("success", false);
        StandInServers.json(exchange, status, reply.toString());
    }
}

/*
 * Under /playtime/ it keys on userid|cid, records a block on /playtime/block and answers plain XML
 * code 400 for blocked pairs, else 200. Other requests have their data form Blowfish-decrypted. By
 * path, the sid kept per uid|cid is then set, checked (430 when it differs) or removed, and the
 * code goes back sealed. Unknown paths get 404 and any exception 400.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Aqua guard servers on the CDN hosts: the duplicate-login check
 * (/aquaauth4/dup_setSession.php, getCurrentState.php, dup_closeSession.php: Blowfish-sealed
 * "sid=&uid=&..." forms, answered with a sealed XML code, 430 when another device has taken the
 * user's session since) and the lecture play-time check (/playtime/check?userid=&cid=, code 400 for
 * a blocked lecture; POST /playtime/block?userid=&cid= blocks one).
 */
public class AquaAuthServer implements HttpHandler {
    /** The key the player seals its duplicate-login forms with. */
    static final String KEY = "BLOWFISH_KEY";
    /** Current device (sid) of each user, by "uid|dup custom key". */
    public static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** Duplicate-login state checks answered. */
    public static final java.util.concurrent.atomic.AtomicInteger CHECKS = new java.util.concurrent.atomic.AtomicInteger();
    public static final Set<String> BLOCKED = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static String seal(String text, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "Blowfish"));
        if (mode == Cipher.ENCRYPT_MODE)
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = AquaCdnServer.query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/playtime/")) {
                String key = q.getOrDefault("userid", "") + "|" + q.getOrDefault("cid", "");
                if (path.equals("/playtime/block"))
                    BLOCKED.add(key);
                String code = BLOCKED.contains(key) ? "400" : "200";
                AquaCdnServer.reply(exchange, 200, ("<result><code>" + code + "</code></result>").getBytes(StandardCharsets.UTF_8), "text/xml");
                return;
            }
            String body = StandInServers.body(exchange);
            String data = URLDecoder.decode(body.substring(body.indexOf("data=") + 5), StandardCharsets.UTF_8).replace(' ', '+');
            Map<String, String> form = AquaCdnServer.query(seal(data, Cipher.DECRYPT_MODE));
            String user = form.getOrDefault("uid", "") + "|" + form.getOrDefault("cid", "");
            String sid = form.getOrDefault("sid", "");
            String code = "200";
            if (path.endsWith("/dup_setSession.php")) {
                SESSIONS.put(user, sid);
            } else if (path.endsWith("/getCurrentState.php")) {
                CHECKS.incrementAndGet();
                if (!sid.equals(SESSIONS.get(user)))
                    code = "430";
            } else if (path.endsWith("/dup_closeSession.php")) {
                SESSIONS.remove(user, sid);
            } else {
                AquaCdnServer.reply(exchange, 404, new byte[0], null);
                return;
            }
            String reply = seal("<result><code>" + code + "</code></result>", Cipher.ENCRYPT_MODE);
            AquaCdnServer.reply(exchange, 200, reply.getBytes(StandardCharsets.UTF_8), "text/plain");
        } catch (Exception e) {
            AquaCdnServer.reply(exchange, 400, new byte[0], null);
        }
    }
}

/*
 * Stand-in for the Aqua DRM core (libcdncore), not to be had: a Robolectric shadow of
 * com.ixlefen.movieplayer.CDNDRM's native methods, answering in the JSON shapes the Java side
 * parses. It encrypts the cdnmp parameters (AES, its own key), gets download sessions and DRM
 * headers from the CDN's DRM endpoint (stubs.server.AquaCdnServer, /drm/...), keeps each finished
 * download's rights (period and play count from the rights XML the app sends, else the ones the
 * CDN's DRM endpoint issues) in a file beside
 * the core's database, registers the file in CDN.db's CONTENT table (its resume time), and checks them on every play: a right that isn't there, hasn't started,
 * has ended, is used up or belongs to another user is refused with the core's codes. Its local
 * player server (GetPort) serves /cddr_dnp/<path> from the storage root without the DRM header.
 */
package stubs.natives;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

@Implements(className = "com.ixlefen.movieplayer.CDNDRM", isInAndroidSdk = false)
public class ShadowCDNDRM {
    static final int OK = 0, INVALID_PARAMETER = -101, FILE_NOT_EXIST = -303, DECRYPT_FAIL = -403,
            SIGNATURE_MISMATCH = -501, RIGHT_MISMATCH = -526, RIGHT_EXPIRED = -533, NOT_STARTED = -535,
            EXPIRED = -536, NETWORK_ERROR = -601, SQL_INIT_FAIL = -701, SID_AUTH_FAIL = -801, AUTH_FAIL = 903,
            FILE_NOTFOUND = 904;
    /** Size of the header the CDN's packaged files begin with; the file's content follows it. */
    public static final int SERVER_HEADER = 4110;
    public static final String LOCAL_MAGIC = "CDNDRM-LOCAL\n";

    private static String rootPath, dbPath;
    private static final Map<String, JSONObject> customers = new HashMap<>();
    /** Rights of downloads in progress, by session id. */
    private static final Map<String, JSONObject> pendingRights = new HashMap<>();
    private static final Map<String, String> sessionUrls = new HashMap<>();
    private static HttpServer player;

    private static SecretKeySpec key() throws Exception {
        byte[] k = MessageDigest.getInstance("SHA-256").digest("cdncore stand-in".getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(k, 0, 16, "AES");
    }

    /** The rights of finished downloads, by content path, kept beside the core's database. */
    private static JSONObject rights() {
        try {
            File f = new File(dbPath + ".rights.json");
            return f.exists() ? new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void saveRights(JSONObject all) throws Exception {
        Files.write(new File(dbPath + ".rights.json").toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs one statement on the CONTENT table of CDN.db, where the Java side reads and updates it. */
    private static void contentTable(String sql, Object... args) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(new File(new File(dbPath).getParentFile(), "CDN.db"), null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS CONTENT(filePath text primary key, content text not null, playingtime integer default 0)");
            db.execSQL(sql, args);
        } finally {
            db.close();
        }
    }

    private static String error(int code) {
        return "{\"errcode\":" + code + "}";
    }

    static String gmt(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(time));
    }

    static long parseGmt(String s) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.parse(s).getTime();
    }

    @Implementation
    protected int Initialize(String clientId, String domainId, String dbPathArg, int autoCreateFolder) {
        if (clientId == null || clientId.isEmpty() || domainId == null)
            return INVALID_PARAMETER;
        if (!new File(domainId).isDirectory() && !new File(domainId).mkdirs())
            return SQL_INIT_FAIL;
        rootPath = domainId;
        dbPath = dbPathArg;
        return OK;
    }

    @Implementation
    protected synchronized int GetPort() {
        if (player == null) {
            try {
                player = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                player.createContext("/cddr_dnp/", exchange -> {
                    File file = new File(rootPath, exchange.getRequestURI().getPath().substring("/cddr_dnp".length()));
                    if (!file.isFile()) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                    try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                        long skip = localHeaderLength(in);
                        exchange.getResponseHeaders().add("Content-Type", "video/mp4");
                        exchange.sendResponseHeaders(200, file.length() - skip);
                        in.seek(skip);
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; )
                            out.write(buf, 0, n);
                    }
                });
                player.start();
            } catch (Exception e) {
                return -1;
            }
        }
        return player.getAddress().getPort();
    }

    /** Length of the local DRM header a downloaded file begins with (0 for a plain file). */
    static long localHeaderLength(RandomAccessFile in) throws java.io.IOException {
        byte[] magic = new byte[LOCAL_MAGIC.length()];
        if (in.length() < magic.length + 4)
            return 0;
        in.readFully(magic);
        if (!LOCAL_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII)))
            return 0;
        return magic.length + 4 + in.readInt();
    }

    @Implementation
    protected void DebugLog(int level) {
    }

    @Implementation
    protected void Finalize() {
    }

    @Implementation
    protected String Encrypt(String plain) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key());
        return Base64.getUrlEncoder().withoutPadding().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    @Implementation
    protected String Decrypt(String cipher) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key());
            return new String(c.doFinal(Base64.getUrlDecoder().decode(cipher.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    @Implementation
    protected void SetUserAgentDesc(String appid, String appver, String desc) {
    }

    @Implementation
    protected int DownloadNotify(String customerId) {
        return OK;
    }

    @Implementation
    protected String GetCPInfoList() throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject customer : customers.values())
            list.put(customer);
        return new JSONObject().put("errcode", OK).put("customers", list).toString();
    }

    private static Map<String, String> params(String params) {
        Map<String, String> map = new HashMap<>();
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    private static int intOf(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The download context of a customer's user, and the customer's settings kept for GetCPInfoList. */
    @Implementation
    protected String sdkInitDownloadContext(String paramString, String deviceModel, int emailed) throws Exception {
        Map<String, String> p = params(paramString);
        String customer = p.get("customer_id"), user = p.get("user_id");
        if (customer == null || customer.isEmpty() || user == null || user.isEmpty())
            return error(INVALID_PARAMETER);
        customers.put(customer, new JSONObject().put("customerid", customer).put("lms_url", p.getOrDefault("lms_url", ""))
                .put("mega_lms", p.getOrDefault("mega_lms", "")).put("lms_option", intOf(p, "lms_option"))
                .put("prevent_rooting", intOf(p, "prevent_rooting")).put("prevent_output", intOf(p, "prevent_output"))
                .put("prevent_capture", intOf(p, "prevent_capture")).put("lms_progress", 0)
                .put("dup_custom_key", p.getOrDefault("dup_custom_key", "")).put("dup_domain", p.getOrDefault("dup_domain", ""))
                .put("dup_scope", intOf(p, "dup_scope")).put("dup_cycle", intOf(p, "dup_cycle")).put("dup_user", intOf(p, "dup_user")));
        JSONObject result = new JSONObject().put("errcode", OK).put("downloadcontext", new JSONObject().put("userid", user)
                .put("customerid", customer).put("childcustomerid", customer).put("download_list_url", p.getOrDefault("download_list_url", "")));
        String text = p.getOrDefault("wm_text", ""), image = p.getOrDefault("wm_image", "");
        if (!text.isEmpty() || !image.isEmpty()) {
            JSONObject wm = new JSONObject().put("wm_image", image).put("wm_padding", p.getOrDefault("wm_padding", "0,0")).put("wm_pos", intOf(p, "wm_pos"));
            if (!text.isEmpty())
                wm.put("wm_text", new JSONObject().put("text", text).put("color", p.getOrDefault("wm_color", "FFFFFF"))
                        .put("size", intOf(p, "wm_size")).put("shade_color", p.getOrDefault("wm_shade_color", "000000")));
            result.put("watermarkcontext", wm);
        }
        return result.toString();
    }

    /** Asks the CDN's DRM endpoint of the content's host; answers its JSON with errcode, or the core's network codes. */
    static JSONObject drmRequest(String contentUrl, String endpoint, String query) {
        try {
            URL url = new URL(contentUrl);
            URL drm = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/drm/" + endpoint + "?path="
                    + java.net.URLEncoder.encode(url.getPath(), "UTF-8") + (query == null ? "" : "&" + query));
            HttpURLConnection con = (HttpURLConnection) drm.openConnection();
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            int code = con.getResponseCode();
            if (code == 404)
                return new JSONObject().put("errcode", FILE_NOTFOUND);
            if (code == 401 || code == 403)
                return new JSONObject().put("errcode", SID_AUTH_FAIL);
            if (code >= 400)
                return new JSONObject().put("errcode", AUTH_FAIL);
            try (InputStream in = con.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            try {
                return new JSONObject().put("errcode", NETWORK_ERROR);
            } catch (Exception never) {
                return null;
            }
        }
    }

    /** Parses the rights XML (start, end, play count) the app sends; null when it doesn't parse. */
    static JSONObject parseRights(String xml) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            String start = doc.getElementsByTagName("start_date").item(0).getTextContent().trim();
            String end = doc.getElementsByTagName("end_date").item(0).getTextContent().trim();
            int count = Integer.parseInt(doc.getElementsByTagName("play_count").item(0).getTextContent().trim());
            parseGmt(start);
            parseGmt(end);
            return new JSONObject().put("start", start).put("end", end).put("count", count);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * First call of a download: the session and the content's size from the CDN, the local DRM
     * header, and the rights the download will carry (kept until sdkEndDownload).
     */
    @Implementation
    protected String sdkGetDownloadContentHeader(String downloadContext, String url, String cid, String contentPath, String rightsXml) throws Exception {
        JSONObject context = new JSONObject(downloadContext).getJSONObject("downloadcontext");
        JSONObject info = new JSONObject().put("cid", cid).put("userid", context.getString("userid"))
                .put("customerid", context.getString("customerid")).put("url", url).put("path", contentPath);
        return session(info, rightsXml);
    }

    private static String session(JSONObject info, String rightsXml) throws Exception {
        boolean given = rightsXml != null && !rightsXml.isEmpty();
        JSONObject rights = given ? parseRights(rightsXml) : null;
        if (given && rights == null)
            return error(RIGHT_MISMATCH);
        String url = info.getString("url");
        JSONObject answer = drmRequest(url, "header", "cid=" + info.getString("cid") + "&userid=" + info.getString("userid"));
        if (answer.getInt("errcode") != OK)
            return answer.toString();
        if (!given)
            rights = answer.getJSONObject("rights");
        byte[] json = info.toString().getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream header = new java.io.ByteArrayOutputStream();
        header.write(LOCAL_MAGIC.getBytes(StandardCharsets.US_ASCII));
        header.write(new byte[] {(byte) (json.length >>> 24), (byte) (json.length >>> 16), (byte) (json.length >>> 8), (byte) json.length});
        header.write(json);
        String sid = answer.getJSONObject("session").getString("sid");
        pendingRights.put(sid, rights.put("info", info));
        sessionUrls.put(sid, url);
        return answer.put("dldrmheader", android.util.Base64.encodeToString(header.toByteArray(), android.util.Base64.NO_WRAP))
                .put("dldrmheaderlength", header.size()).toString();
    }

    /** A fresh transfer id for a session (the CDN renews it). */
    @Implementation
    protected String GetDownloadTid(String sessionData) throws Exception {
        String sid = new JSONObject(sessionData).getJSONObject("session").getString("sid");
        String url = sessionUrls.get(sid);
        return url == null ? error(SID_AUTH_FAIL) : drmRequest(url, "tid", "sid=" + sid).toString();
    }

    /** Resuming a partial file: a new session for the content its local header names, with the rights sent again. */
    @Implementation
    protected String sdkCheckContinueDownloadContent(String contentFolder, String rightsXml) throws Exception {
        File file = new File(rootPath, contentFolder);
        if (!file.isFile())
            return error(FILE_NOT_EXIST);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long length = localHeaderLength(in);
            if (length == 0)
                return error(SIGNATURE_MISMATCH);
            byte[] json = new byte[(int) length - LOCAL_MAGIC.length() - 4];
            in.seek(LOCAL_MAGIC.length() + 4);
            in.readFully(json);
            return session(new JSONObject(new String(json, StandardCharsets.UTF_8)), rightsXml);
        }
    }

    /** A plain (non-DRM) file's session. */
    @Implementation
    protected String GetDownloadSession(String customerId, String url) throws Exception {
        return drmRequest(url, "session", "customerid=" + customerId).toString();
    }

    @Implementation
    protected int DeleteSessionInfo(String contentPath, String sessionData) {
        return OK;
    }

    /** The end of a download: its rights now belong to the file. */
    @Implementation
    protected int sdkEndDownload(String contentFolder, int result, String sessionData) throws Exception {
        String sid = new JSONObject(sessionData).getJSONObject("session").getString("sid");
        JSONObject right = pendingRights.remove(sid);
        if (right == null)
            return SID_AUTH_FAIL;
        JSONObject all = rights();
        all.put(contentFolder, right.put("used", 0));
        saveRights(all);
        contentTable("INSERT OR REPLACE INTO CONTENT(filePath, content) VALUES(?, ?)", rootPath + contentFolder, contentFolder);
        return OK;
    }

    /** The content's rights (rest time in seconds, the content path the app gave), with errcode -535/-536 when the period hasn't started or has ended. */
    @Implementation
    protected String GetContentInfo(String contentFolder) throws Exception {
        JSONObject right = rights().optJSONObject(contentFolder);
        if (right == null)
            return error(new File(rootPath, contentFolder).isFile() ? SIGNATURE_MISMATCH : FILE_NOT_EXIST);
        long now = System.currentTimeMillis(), start = parseGmt(right.getString("start")), end = parseGmt(right.getString("end"));
        int count = right.getInt("count"), rest = count < 0 ? -1 : Math.max(0, count - right.getInt("used"));
        int code = now < start ? NOT_STARTED : now > end ? EXPIRED : OK;
        JSONObject info = right.getJSONObject("info");
        JSONObject content = new JSONObject().put("play_start_date", right.getString("start")).put("play_end_date", right.getString("end"))
                .put("resttime", Math.max(0, end - now) / 1000).put("play_count", count).put("rest_play_count", rest)
                .put("expired", code != OK || rest == 0 ? 1 : 0).put("content_path", info.optString("path", contentFolder))
                .put("cid", info.getString("cid")).put("userid", info.getString("userid")).put("customerid", info.getString("customerid"));
        return new JSONObject().put("errcode", code).put("contentinfo", content).toString();
    }

    /** One play of a file: refused unless its right is there, current, not used up and the user's own. */
    @Implementation
    protected int GetContentPlayRight(String contentFolder, String customerId, String userId, String cid, int netState) throws Exception {
        JSONObject all = rights();
        JSONObject right = all.optJSONObject(contentFolder);
        if (right == null)
            return new File(rootPath, contentFolder).isFile() ? SIGNATURE_MISMATCH : FILE_NOT_EXIST;
        JSONObject info = right.getJSONObject("info");
        if (!info.getString("userid").equals(userId) || !info.getString("customerid").equals(customerId))
            return RIGHT_MISMATCH;
        long now = System.currentTimeMillis();
        if (now < parseGmt(right.getString("start")))
            return NOT_STARTED;
        if (now > parseGmt(right.getString("end")))
            return EXPIRED;
        int count = right.getInt("count");
        if (count >= 0 && right.getInt("used") >= count)
            return RIGHT_EXPIRED;
        right.put("used", right.getInt("used") + 1);
        saveRights(all);
        return OK;
    }

    /** Renewal asks the rights server; this core has none to ask, so a renewal is refused. */
    @Implementation
    protected int sdkUpdateContent(String contentFolder, String rightsXml) {
        return RIGHT_EXPIRED;
    }

    @Implementation
    protected int DeleteContent(String contentFolder) throws Exception {
        JSONObject all = rights();
        if (all.remove(contentFolder) == null)
            return FILE_NOT_EXIST;
        saveRights(all);
        contentTable("DELETE FROM CONTENT WHERE filePath = ?", rootPath + contentFolder);
        return OK;
    }

    @Implementation
    public String GmtTime() {
        return gmt(System.currentTimeMillis());
    }

    @Implementation
    public String GmtToLocalTime(long gmtTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        return f.format(new Date(gmtTime));
    }

    @Implementation
    public void setExtPath2(Object[] path) {
    }
}

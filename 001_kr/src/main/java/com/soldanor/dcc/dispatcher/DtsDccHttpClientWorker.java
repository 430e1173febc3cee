/*
 * Performs blocking HTTP calls with HttpURLConnection and wraps each result in a Response. A
 * caller builds a Request (the method defaults to POST), and performBlockingRequest checks the
 * web-services setting, then runs ProcessHttpRequest.call on the calling thread. Any missing
 * result is turned into a Response with status -100. A request that has a non-null fileName and a
 * non-empty body is sent as a single-part multipart/form-data upload; otherwise the body is
 * streamed raw. The static cacheEnabled flag, set by enableCaching, is shared by all instances and
 * decides the Cache-Control header on every request. Request and Response are inner classes, so
 * creating one needs an enclosing worker instance.
 */
package com.soldanor.dcc.dispatcher;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;

import com.soldanor.dca.DCASDKConfigurationSource;
import com.soldanor.dca.logging.DCALogger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class DtsDccHttpClientWorker {

    /** The Constant TAG. */
    private static final String TAG = "DtsDccHttpClientWorker";

    /** The Constant TIMEOUT. */
    private static final int TIMEOUT = 20000;

    /** The cache enabled. */
    private static boolean cacheEnabled;

    /** max stale is 1 week */
    private static final int MAX_STALE_CACHE = 7 * 24 * 60 * 60; // one week

    /** cache value */
    public static final int MAX_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB

    /**
     * Enables caching.
     *
     * @param ctx
     *            the ctx
     * @param enable
     *            the enable
     */
    public static void enableCaching(Context ctx, boolean enable  ) {
        // Turning caching off only clears the flag. A cache that was already installed stays
        // installed; requests then just ask for no-cache.
        cacheEnabled = enable;
        if (cacheEnabled) {
            try {
                // A new cache is installed only when none is installed yet, so repeated calls
                // reuse the existing one and its hit counts.
                HttpResponseCache cache = HttpResponseCache.getInstalled();
                if (cache == null) {
                    File httpCacheDir = new File(ctx.getCacheDir(), "http_cache");
                    cache = HttpResponseCache.install(httpCacheDir,
                            MAX_CACHE_SIZE);
                    DCALogger.d(TAG, "Cache info: " + cache.getHitCount() + " hits, " + cache.getRequestCount() + " requests");
                }else {
                    DCALogger.d(TAG, "Cache info: " + cache.getHitCount() + " hits, " + cache.getRequestCount() + " requests");
                }
            } catch (IOException e) {
                // If installation fails, cacheEnabled stays true, so requests still send max-stale
                // even though no cache may be present.
                DCALogger.e(TAG, "HTTP response cache installation failed:", e);
            }
        }

        DCALogger.d(TAG, String.format("enabled http caching %b",
                cacheEnabled));
    }

    /**
     * ProcessHttpRequest reads these fields directly, so whatever is set here is exactly what goes
     * on the wire.
     */
    public class Request {
        private URL uri; // single instance per request
        private String method = "POST"; // default
        private Map<String, List<String>> headers; // one per request header
        // name
        private byte[] body; // one per request
        /**
         * The "" initializer is always replaced: each constructor sets fileName to null unless one
         * is passed in. A non-null fileName, combined with a non-empty body, selects the multipart
         * upload path.
         */
        private String fileName = "";

        /**
         * Instantiates a new request.
         */
        public Request() {
            uri = null;
            headers = null;
            body = null;
            fileName = null;
        }

        /**
         * Instantiates a new request.
         *
         * @param uri
         *            the uri
         * @param headers
         *            the headers
         * @param body
         *            the body
         */
        public Request(URL uri, Map<String, List<String>> headers, byte[] body) {
            this.uri = uri;
            this.headers = headers;
            this.body = body;
            fileName = null;
        }

        /**
         * Instantiates a new request.
         *
         * @param uri
         *            the uri
         * @param headers
         *            the headers
         * @param body
         *            the body
         * @param fileName
         *            the name of the file to upload
         */
        public Request(URL uri, Map<String, List<String>> headers, byte[] body, String fileName) {
            this.uri = uri;
            this.headers = headers;
            this.body = body;
            this.fileName = fileName;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Builds a JSON description for debug logs. Each header key maps to its list of
            // values, and URI, METHOD, BODY and FILENAME are added only when they are non-null.
            JSONObject request = new JSONObject();
            if (headers != null) {
                Iterator<String> it = headers.keySet().iterator();
                try {
                    request.put("headers", new JSONObject());
                } catch (JSONException e) {
                    DCALogger.e(TAG, "", e);
                }
                String key;
                while (it.hasNext()) {
                    key = it.next();
                    try {
                        request.getJSONObject("headers").put(key,
                                headers.get(key));
                    } catch (JSONException e) {
                        DCALogger.e(TAG, "", e);
                    }
                }
            }
            try {
                if (uri != null) {
                    request.put("URI", uri.toString());
                }
                if (method != null) {
                    request.put("METHOD", method);
                }
                if (body != null) {
                    // Decodes with the platform default charset, which may differ from the bytes'
                    // real encoding.
                    request.put("BODY", new String(body));
                }
                if (fileName != null){
                    request.put("FILENAME", fileName);
                }
            } catch (JSONException e) {
                DCALogger.e(TAG, "", e);
            }

            return request.toString();
        }

        /**
         * Sets the first header line.
         *
         * @param line the line
         * @return 0 on success, -1 on fail
         */
        public int setFirstHeaderLine(String line) {
            String[] firstLine = line.split(" ");

            if (firstLine.length != 3) {
                return -1;
            }

            // The method is assigned before the URL is parsed, so a malformed URL returns -1 with
            // the method already changed and the old uri kept.
            method = firstLine[0];
            try {
                uri = new URL(firstLine[1]);
            } catch (MalformedURLException e) {

                return -1;
            }

            return 0;
        }

        /**
         * Sets the url with string.
         *
         * @param urlstr the urlstr
         * @return 0 on success, -1 on fail
         */
        public int setURLWithString(String urlstr) {
            // Null, empty or malformed input returns -1 and leaves the previous uri in place.
            if (urlstr != null && !urlstr.isEmpty()) {
                try {
                    uri = new URL(urlstr);
                } catch (MalformedURLException e) {
                    DCALogger.e(TAG, "", e);
                    return -1;
                }
            } else {
                DCALogger.e(TAG, "empty url!");
                return -1;
            }

            return 0;
        }

        /**
         * Sets the fileNameWith string.
         *
         * @param name the fileName string
         * @return 0 on success, -1 on fail
         */
        public int setFileNameWithString(String name) {
            try {
                // Accepts null, which turns off the multipart upload path.
                fileName = name;
            } catch (Exception e) {
                return -1;
            }

            return 0;
        }

        /**
         * Adds the header field.
         *
         * @param key
         *            the key
         * @param value
         *            the value
         * @return 0 on success, -1 on fail
         */
        public int addHeaderField(String key, String value) {
            // The map is created lazily, and keys are case-sensitive, so "Accept" and "accept"
            // become separate lists. Adding the same key again appends another value instead of
            // replacing the existing one.
            if (headers == null) {
                headers = new HashMap<String, List<String>>();

            }

            if (headers.containsKey(key)) {
                // This appends to the list that is stored in the map; a map given to the
                // constructor is that same caller object, not a copy.
                headers.get(key).add(value);
            } else {

                List<String> c = new ArrayList<String>();
                c.add(value);
                headers.put(key, c);
            }
            return 0;
        }

        /**
         * Sets the body.
         *
         * @param body
         *            as string
         * @return 0 on success, -1 on fail
         */
        public int setBody(String body) {
            // Encodes with the platform default charset; a null string throws
            // NullPointerException.
            this.body = body.getBytes();
            return 0;
        }

        /**
         * Sets the body.
         *
         * @param body
         *            as byte array
         * @return 0 on success, -1 on fail
         */
        public int setBody(byte[] body) {
            // The array is stored by reference, so changing it before the send changes what is
            // sent.
            this.body = body;
            return 0;
        }

    }

    /**
     * The Class Response.
     */
    public class Response {

        /** The status. */
        private int status; // The HTTP result code from the server,
        // or a negative number if something bad happened

        /** The headers. */
        private Map<String, List<String>> headers;

        /** The body. */
        private byte[] body;

        /** The io error. */
        boolean ioError;

        /**
         * Instantiates a new response.
         *
         * @param ioError
         *            the io error
         * @param status
         *            the status
         * @param headers
         *            the headers
         * @param body
         *            the body
         */
        protected Response(boolean ioError, int status,
                Map<String, List<String>> headers, byte[] body) {
            this.ioError = ioError;
            this.status = status;
            this.headers = headers;
            this.body = body;
        }

        /**
         * Gets the body string.
         *
         * @return the body string
         */
        public String getBodyString() {
            // A missing body yields "" rather than null, so callers can use the result without a
            // null check.
            if (body == null) {
                return "";
            }
            return new String(body);
        }

        /**
         * Gets the body.
         *
         * @return the body as an array of bytes
         */
        public byte[] getBody() {
            if (body == null) {
                // A missing body yields an empty array instead of null.
                return new byte[0];
            }
            return body;
        }

        /**
         * Gets the header keys.
         *
         * @return the header keys
         */
        public Object[] getHeaderKeys() {
            if (headers == null || headers.keySet() == null) {
                return new ArrayList<String>().toArray();
            }
            return headers.keySet().toArray();
        }

        /**
         * Gets the header values.
         *
         * @param key
         *            the key
         * @return the header values
         */
        public Object[] getHeaderValues(String key) {
            if (headers == null || headers.get(key) == null) {
                return new ArrayList<String>().toArray();
            }
            return headers.get(key).toArray();
        }

        /**
         * Gets the first header.
         *
         * @return the first header
         */
        public String getFirstHeader() {
            // HttpURLConnection stores the status line, such as "HTTP/1.1 200 OK", under the null
            // key. Only successful responses keep that map; error responses are built with an
            // empty or null map, so this method returns "" for them.
            if (headers == null || headers.get(null) == null) {
                return "";
            }
            return headers.get(null).get(0);
        }

        /**
         * Gets the response code.
         *
         * @return the response code
         */
        public int getResponseCode() {
            return status;
        }

        /**
         * Checks for io error.
         *
         * @return true, if successful
         */
        public boolean hasIOError() {
            return this.ioError;
        }
    }

    /**
     * Perform http request.
     *
     * @param dReq
     *            the request object
     * @return the response object
     */
    public Response performBlockingRequest(Request dReq) {
        // The setting is read again on every call. When it is off, the network is never touched
        // and the caller gets the -100 response.
        boolean isOnline = new DCASDKConfigurationSource().isWebServicesEnabled();

        Response response = null;
        if (isOnline) {
            DCALogger.d(TAG, "TDCAA-1492 : online");

            if (dReq != null && dReq.uri != null) {
                try {
                    Date before = new Date();
                    // call() runs synchronously here; the Callable is not handed to any executor,
                    // so the calling thread blocks for the whole request.
                    response = new ProcessHttpRequest(dReq).call();
                    Date after = new Date();
                    long time = after.getTime() - before.getTime();
                    DCALogger.d(TAG, "TDCAA-1092 TIME TAKEN IN MS for " + dReq.uri + " --> " + time);
                } catch (Exception e) {
                    // Exceptions are only logged, which leaves response null so that the -100
                    // fallback below applies.
                    DCALogger.e(TAG,"", e);
                }


            }
        } else {
            DCALogger.d(TAG, "TDCAA-1492 : offline");
        }

        // -100 with ioError false covers every case without a result: offline mode, a null request
        // or uri, an exception, or call() returning null.
        if (response == null) {
            response = new Response(false, -100, null, null);
        }
        return response;
    }

    /**
     * Cancel request. not implemented
     *
     * @return true, if successful
     */
    public boolean cancelRequest() {
        // Always returns false; a running request cannot be stopped through this method.
        return false;
    }

    /**
     * The Class ProcessHttpRequest.
     */
    private class ProcessHttpRequest implements Callable<Response> {

        /** The d req. */
        private Request dReq = null;

        /**
         * Kept as a field so the catch and finally blocks can still read the status and disconnect
         * after a failure.
         */
        private HttpURLConnection conn = null;

        public ProcessHttpRequest(Request req) {
            dReq = req;

        }

        /* (non-Javadoc)
         * @see java.util.concurrent.Callable#call()
         */
        @Override
        public Response call() {
            String responseStr = "";
            DCALogger.d(TAG, "TDCAA-1492 ProcessHttpRequest:call");
            long startTime = System.currentTimeMillis();
            Response resp = null;
            if (dReq != null && dReq.uri != null) {


                // The same boundary appears in the Content-Type header and in the body delimiters
                // written below; both places must match.
                String boundary =  "*****";
                try {
                    conn = (HttpURLConnection) dReq.uri.openConnection();

                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);

                    // setRequestProperty replaces any existing value, while addRequestProperty
                    // appends one. Either way, the caller's own Cache-Control headers are added
                    // later and sit alongside this one.
                    if (!cacheEnabled) {
                        conn.setRequestProperty("Cache-Control", "no-cache");
                    } else {
                        conn.addRequestProperty("Cache-Control", "max-stale=" + MAX_STALE_CACHE); // tolerate 1-week stale
                    }

                    // Any API level above 13 asks the server to close the connection. The
                    // multipart branch later replaces this with Keep-Alive.
                    if (Build.VERSION.SDK_INT > 13) {
                        conn.setRequestProperty("Connection", "close");
                    }

                    // The request's method is used as given, except that the multipart branch
                    // below forces POST.
                    conn.setRequestMethod(dReq.method);


                    // On the multipart path the caller's headers are never applied; only the
                    // connection, cache and content-type headers set here are sent.
                    if (dReq.fileName != null && (dReq.body != null && dReq.body.length > 0)) {
                        conn.setUseCaches(false);
                        conn.setDoOutput(true);
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Connection", "Keep-Alive");
                        // Set HTTP header : Content-Type to be multipart/form-data
                        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);


                    } else {

                        // Headers are added when fileName is null or empty. For example, fileName
                        // "a.txt" with an empty body reaches this line but skips every header,
                        // while fileName "" with an empty body sends them all.
                        if (dReq.headers != null && !(dReq.fileName != null && !dReq.fileName.isEmpty())) {
                            Iterator<String> it = dReq.headers.keySet().iterator();
                            String key = "", value = "";
                            while (it.hasNext()) {
                                key = it.next();
                                // Each value in the list becomes its own addRequestProperty call,
                                // so a repeated header key is sent once per value.
                                for (Iterator<String> ivType = dReq.headers.get(key).iterator(); ivType.hasNext(); ) {
                                    value = ivType.next();
                                    conn.addRequestProperty(key, value);
                                    DCALogger.d(TAG, "header key:" + key + " value:" + value);
                                }
                            }
                        }
                    }
                    // The status is only checked here when a body was sent
                    if (dReq.body != null && dReq.body.length > 0) {
                        int statusCode;
                        if (dReq.fileName != null) {
                            // Opening the output stream connects, so every header must already be
                            // set at this point. The body is written as one part named
                            // "fileUpload" with the given filename, then the raw bytes, then the
                            // closing boundary.
                            DataOutputStream request = new DataOutputStream(conn.getOutputStream());
                            String lineEnd = "\r\n";
                            String twoHyphens = "--";
                            // Upload POST Data
                            request.writeBytes(twoHyphens + boundary + lineEnd);
                            request.writeBytes("Content-Disposition: form-data; name=\"fileUpload\";filename=\""
                                    + dReq.fileName + "\"" + lineEnd);
                            request.writeBytes(lineEnd);

                            request.write(dReq.body);
                            request.writeBytes(lineEnd);
                            request.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                            request.flush();
                            request.close();

                            statusCode = conn.getResponseCode();
                        } else {
                            // The body is logged decoded as UTF-8, whatever encoding it actually
                            // uses.
                            DCALogger.i(TAG, "body:" + new String(dReq.body, "UTF-8"));
                            byte[] body = dReq.body;
                            conn.setDoOutput(true);
                            // Fixed-length mode sends a Content-Length of body.length and streams
                            // the bytes without buffering them.
                            conn.setFixedLengthStreamingMode(body.length);
                            conn.getOutputStream().write(body);
                            conn.getOutputStream().close();
                            statusCode = conn.getResponseCode();
                        }

                        DCALogger.d(TAG, "HTTP response code = " + statusCode);


                        // Integer division keeps only the class digit: 201/100 = 2 passes, while
                        // 404/100 = 4 and 302/100 = 3 become errors. An error Response carries the
                        // reason phrase as its body and an empty header map, not the server's
                        // error body.
                        if (statusCode / 100 != 2) {
                            Response errResponse = new Response(false, statusCode,
                                    new HashMap<String, List<String>>(), conn.getResponseMessage().getBytes());
                            resp = errResponse;
                            DCALogger.d(TAG, "Received response:" + conn.getHeaderField(null));
                        }
                    }

                    // resp is still null either when no body was sent (its status has not been
                    // checked) or when the upload got a 2xx status.
                    if (resp == null) {
                        BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                        // The response is read in 1024-byte chunks until read returns -1, and the
                        // whole body is kept in memory.
                        byte[] buffer = new byte[1024];
                        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);

                        int bytesRead;
                        for (; (bytesRead = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, bytesRead);
                        }
                        byte[] finalresponse = out.toByteArray();

                        // A successful Response keeps the full header map, including the null-key
                        // status line that getFirstHeader reads.
                        resp = new Response(false, conn.getResponseCode(),
                                conn.getHeaderFields(),
                                finalresponse);
                    }
                } catch (FileNotFoundException e) {
                    DCALogger.e(TAG, "", e);
                    // HttpURLConnection throws FileNotFoundException here for a 404. The result is
                    // always forced to status 404 with ioError true, and this early return skips
                    // the timing and response logs.
                    if (resp == null) {
                        resp = new Response(false,404,null, null);

                    }
                    resp.ioError = true;
                    resp.status = 404;
                    return resp;
                } catch (Exception e) {
                    // When no status can be read, resp stays null and performBlockingRequest turns
                    // that into status -100.
                    DCALogger.e(TAG, "", e);
                    // If reading the status throws again, resp stays null. When a status is read,
                    // ioError is still set to true.
                    if (resp == null && conn != null) {
                        try {
                            resp = new Response(true, conn.getResponseCode(),
                                    new HashMap<String, List<String>>(), null);
                        } catch (IOException ioe) {
                            DCALogger.e(TAG, "", ioe);
                        }
                    }
                    if (resp != null) {
                        resp.ioError = true;
                    }
                } finally {
                    // disconnect also runs when the catch block above has already returned.
                    if (conn != null)
                        conn.disconnect();
                }

            } else {
                // performBlockingRequest checks the uri before calling, so a null uri reaches this
                // branch only on a direct call, and it reports 404, not -100.
                resp = new Response(false, 404, null, null);
                if (conn != null)
                    conn.disconnect();
                return resp;
            }

            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            // dReq.uri is non-null here, because the null case returned above.
            if(dReq.uri.getProtocol().equals("https")) {
                DCALogger.d(TAG,"using secure https connection");
            } else {
                DCALogger.d(TAG,"using insecure http connection");
            }
            DCALogger.d(TAG, "http request time: " + duration);
            DCALogger.d(TAG, "request" + this.dReq.toString());

            if(resp!=null) {
                responseStr = resp.getBodyString();
                // Logging is capped at 200 characters plus "..." so large bodies do not flood the
                // log.
                if (responseStr.length() > 200)
                    responseStr = responseStr.substring(0, 200) + "...";
            }
            DCALogger.d(TAG, "response: " + responseStr);

            // This can be null after an exception where no status could be read; the caller turns
            // that into -100.
            return resp;

        }

    }
}

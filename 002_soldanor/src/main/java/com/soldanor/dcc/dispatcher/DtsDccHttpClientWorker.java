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
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc Provides an interface to provide access to http requests and routines
 *       to load the requests.
 */
public class DtsDccHttpClientWorker {

    private static final String TAG = "DtsDccHttpClientWorker";
    private static final int TIMEOUT = 20000;
    /**
     * 60 * 60 * 24 * 7 = 604800 seconds. It is sent as max-stale, so a cached response up to a
     * week past expiry may be served.
     */
    private static final int MAX_STALE_CACHE = 60 * 60 * 24 * 7; //7 days
    /**
     * 10 * 1024 * 1024 = 10485760 bytes. This is the size cap used only when this class installs
     * the cache itself.
     */
    public static final int MAX_CACHE_SIZE = 10 * 1024 * 1024; //10 MiB

    /**
     * Static, so enableCaching changes the behaviour of every instance and every later request in
     * the process.
     */
    private static boolean cacheEnabled = false;
    public DtsDccHttpClientWorker() {
    }

    /**
     * Enabling installs a process-wide HttpResponseCache under the app cache directory only if
     * none is installed yet. An existing cache is kept with its own size. Disabling only clears
     * the flag: the installed cache stays, and requests send no-cache instead. If installation
     * fails, the error is logged and the flag stays true.
     */
    public static void enableCaching(Context context, boolean enable) {
        cacheEnabled = enable;

        if (cacheEnabled) {
            try {
                HttpResponseCache cache = HttpResponseCache.getInstalled();
                if (cache == null) {
                    File httpCacheDir = new File(context.getCacheDir(), "http_cache");
                    cache = HttpResponseCache.install(httpCacheDir, MAX_CACHE_SIZE);
                    DCALogger.d(TAG, "Cache info: " + cache.getHitCount() + " hits, " + cache.getRequestCount() + " requests");
                } else {
                    DCALogger.d(TAG, "Cache info: " + cache.getHitCount() + " hits, " + cache.getRequestCount() + " requests");
                }
            } catch (IOException e)
            {
                DCALogger.e(TAG, "HTTP response cache installation failed:", e);
            }
        }

        DCALogger.d(TAG, String.format("enabled http caching %b", cacheEnabled));
    }

    /**
     * Performs the request on the current thread and blocks until it completes.
     * If web services are disabled or the request could not be run, a response
     * with status -100 is returned.
     * @param req request i.e. headers + body. The body is sent as is.
     * @return an instance of DtsDccHttpClientWorker.Response
     */
    public Response performBlockingRequest(Request req) {
        // Null means no result. It is replaced by the -100 placeholder below, so callers never
        // receive null.
        Response response = null;
        // The configuration is read on every call, so switching web services on or off affects the
        // next request.
        DCASDKConfigurationSource sdkConf = new DCASDKConfigurationSource();
        if (sdkConf.isWebServicesEnabled()) {
            DCALogger.d(TAG, "TDCAA-1492 : online");
            // A null request or URL makes no network call and falls through to the -100 response.
            if (req != null && req.uri != null) {
                try {
                    long startTime = new Date().getTime();
                    response =
                            new DtsDccHttpClientWorker.ProcessHttpRequest(req)
                                    .call();
                    long timeTaken = new Date().getTime() - startTime;

                    DCALogger.d(TAG, "TDCAA-1092 TIME TAKEN IN MS for " + req.uri + " --> " + timeTaken);

                } catch (Exception e) {

                    DCALogger.e(TAG, "", e);
                }
            }
        }
        else {
            DCALogger.d(TAG, "TDCAA-1492 : offline");
        }

        // -100 is not an HTTP status. It lets callers tell a request that was not attempted or
        // threw apart from a server answer. ioError is false here.
        if (null == response) {
            response = new Response(false, -100, null, null);
        }

        return response;
    }

    /**
     * Always returns false; nothing is cancelled.
     */
    public boolean cancelRequest() {
        return false;
    }

    /**
     * @desc Response data container for http. Includes basic getters.
     */
    public class Response {
        /**
         * Package-private so the request runner can flag an I/O error after construction.
         */
        boolean ioError;

        private int status;
        private Map<String, List<String>> headers;

        private byte[] body;

        /**
         * Constructor.
         */
        protected Response(boolean ioError_,
                           int status_,
                           Map<String, List<String>> headers_,
                           byte[] body_                 ) {

            ioError = ioError_;

            status = status_;

            headers = headers_;

            body = body_;
        }

        /**
         * @desc Return the body as a String object.
         * @return String
         */
        public String getBodyString() {
            if(null == body) return "";
            // Decoded with the platform default charset.
            return new String(body);
        }

        /**
         * @desc Return the body as a byte array.
         * @return byte[]
         */
        public byte[] getBody() {
            // Returns the stored array itself, so changes made by the caller alter this response.
            if(null == body) return new byte[0];
            return body;
        }

        /**
         * Get the header keys.
         * @return Object[]
         */
        public Object[] getHeaderKeys() {
            if(null == headers || null == headers.keySet()) return new ArrayList<String>().toArray();
            return headers.keySet().toArray();
        }
        /**
         * Get the values of the header with the given key.
         * @param key
         * @return Object[]
         */
        public Object[] getHeaderValues(String key) {
            if(null == headers || null == headers.get(key)) return new ArrayList<String>().toArray();
            return headers.get(key).toArray();

        }

        /**
         * Get the first header data.
         * This by convention returns the http first header line
         * @return
         */
        public String getFirstHeader() {
            // HttpURLConnection.getHeaderFields() stores the status line under the null key.
            if(null == headers || null == headers.get(null)) return "";
            return headers.get(null).get(0);

        }

        /**
         * @desc Returns the http response code as an int
         * @return int
         */
        public int getResponseCode() {
            return status;
        }

        /**
         *
         * @return boolean
         */
        public boolean hasIOError() {
            return ioError;
        }
    }

    /**
     * @desc Request data container for http
     * Includes basic getters and setters.
     */
    public class Request {
        private URL uri;
        private String method = "POST";
        private String fileName = "";

        private Map<String, List<String>> headers;

        private byte[] body;

        /**
         * @desc Constructor.
         */
        public Request() {
            uri = null;
            headers = null;
            body = null;
            // The no-arg constructor leaves fileName null, overriding the "" initializer. Null
            // fileName keeps the request out of multipart mode.
            fileName = null;

        }
        /**
         * @desc Constructor.
         */
        public Request(URL uri_,
                       Map<String, List<String>> headers_,
                       byte[] body_                 ) {
            uri = uri_;

            headers = headers_;

            body = body_;
            //also initialize fileName for safety
            fileName = null;
        }
        /**
         * @desc Constructor.
         */
        public Request(URL uri_,
                       Map<String, List<String>> headers_,
                       byte[] body_,
                       String fileName_                 ) {
            uri = uri_;

            headers = headers_;

            body = body_;

            fileName = fileName_;
        }

        /**
         * Returns a string representation of the request
         * @return String
         */
        @Override
        public String toString() {
            // Builds a JSON dump of headers, URI, method, body (default charset) and file name. A
            // key that fails to serialize is logged and left out.
            JSONObject r = new JSONObject();

            if (headers != null) {
                Iterator<String> headerKeys = headers.keySet().iterator();
                try {
                    r.put("headers", new JSONObject());
                } catch (JSONException e2) {
                    DCALogger.e(TAG, "", e2);
                }

                while (headerKeys.hasNext()) {
                    String key = headerKeys.next();
                    try {
                        r.getJSONObject("headers").put(key, headers.get(key));
                    } catch (JSONException e1) {
                        DCALogger.e(TAG, "", e1);
                    }


                }

            }
            try {
                if (null != uri)
                    r.put("URI", uri.toString());
                if (null != method)
                    r.put("METHOD", method);
                if (null != body)
                    r.put("BODY", new String(body));
                if (null != fileName)
                    r.put("FILENAME", fileName);
            } catch (
                    JSONException e) {


                         //log an exception if caught.
                        DCALogger.e(TAG, "", e);
                    }

             return r.toString();
        }

        /**
         * @desc Set the request's first line data (method and URL)
         *       First line is of the format METHOD URI PROTOCOL.
         *       Protocol is not used in this application.
         * @param String line the http request method and URL
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int setFirstHeaderLine(String line) {
            String syntax[] = line.split(" ");
            if(syntax.length != 3) return -1;
            // The method is assigned before the URL is parsed, so a malformed URL returns -1 with
            // the method already changed.
            method = syntax[0];
            try { uri = new URL(syntax[1]); }
            catch (MalformedURLException e) { return -1; }

            return 0;
        }

        /**
         * Set the URL.
         * Sets the endpoint for the fetch requests to be processed.
         * @param String urlString contains the endpoint url for the next fetch cycle.
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int setURLWithString(String urlString) {
            // Null or empty input is rejected. On any failure the previous URL is kept.
            if (urlString != null && !urlString.isEmpty()) {

                try {
                    uri = new URL(urlString);
                } catch (MalformedURLException e) {
                    DCALogger.e(TAG, "", e);
                    return -1;
                }

                return 0;
            }
            DCALogger.e(TAG, "empty url!");
            return -1;
        }

       
        /**
         * Set the name of the file to upload.
         * @param String    fileName The file name.
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int setFileNameWithString(String fileName) {
            // Always returns 0, and null is accepted. Any non-null name, even "", switches a
            // request with a non-empty body to multipart.
            try {
                this.fileName=fileName;
            }
            catch (Exception e) {
                return -1;
            }

            return 0;
        }

        /**
         * Add a value to the request's header with the given key.
         * @param String key the header name.
         * @param String value the header value.
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int addHeaderField(String key, String value) {
            // The map is created lazily. A repeated key appends another value, so that header is
            // sent once per value.
            if(null == headers) headers = new HashMap<String, List<String>>();

            if(headers.containsKey(key)) {
                headers.get(key).add(value);
            } else {
                List<String> valueList = new ArrayList<String>();
                valueList.add(value);
                headers.put(key, valueList);
            }

            return 0;
        }

        /**
         * Sets the request's body data from a String. This replaces
         * any existing body data associated with this request.
         * @param String body contains the text to be added as the body.
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int setBody(String body_) {
            // Uses the platform default charset. A null argument throws.
            body = body_.getBytes();

            return 0;
        }

        /**
         * Sets the request's body data. This replaces
         * any existing body data associated with this request.
         * @param byte[] body_ contains the body to be added as the body.
         * @return The return value indicating the success or failure of the operation
         *         -1 (one) for failure, 0 (zero) for success
         */
        public int setBody(byte[] body_) {
            body = body_;

            return 0;
        }
    }

    /**
     * @desc Private class to handle a single http request.
     *       Implements the Callable interface.
     */
    private class ProcessHttpRequest implements Callable<Response> {

        private Request dReq = null;
        private HttpURLConnection conn = null;

        /**
         * @desc Constructor.
         */
        public ProcessHttpRequest(Request req) {
            dReq = req;
        }

        /**
         * Performs the actual http request.
         * Implements the call() method of the Callable interface.
         */
        @Override
        public Response call() {
            DCALogger.d(TAG, "TDCAA-1492 ProcessHttpRequest:call");
            // get the time
            long t = System.currentTimeMillis();

            Response response = null;
            Request requestToRun = dReq;
            // Multipart framing: part field name "fileUpload", boundary "*****".
            String attachmentName = "fileUpload";
            String crlf = "\r\n";
            String twoHyphens = "--";
            String boundary = "*****";

            if (dReq != null && dReq.uri != null) {
                try {
                    conn = (HttpURLConnection)requestToRun.uri.openConnection();

                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);

                    // addRequestProperty appends a Cache-Control value; setRequestProperty
                    // replaces any existing one.
                    if (cacheEnabled) {
                        conn.addRequestProperty("Cache-Control", "max-stale=" + MAX_STALE_CACHE);
                    } else {
                        conn.setRequestProperty("Cache-Control", "no-cache");
                    }

                    // On SDK levels above 13 the server is asked to close the connection. The
                    // multipart branch below overrides this with Keep-Alive.
                    if (Build.VERSION.SDK_INT > 13) {
                        conn.setRequestProperty("Connection", "close");
                    }

                    conn.setRequestMethod(requestToRun.method);

                    // Multipart is chosen when fileName is non-null and the body is non-empty,
                    // even if fileName is "". It forces POST and never sends the request's own
                    // headers.
                    if (null != requestToRun.fileName
                            && null != requestToRun.body
                            && 0 < requestToRun.body.length
                            ) {
                        // create connection that will handle sending a muti part file/string request
                        conn.setUseCaches(false);
                        conn.setDoOutput(true);//allows POST data

                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Connection","Keep-Alive");
                        conn.setRequestProperty("Content-Type",
                                "multipart/form-data;boundary=" + boundary);
                    }

                    else if ( requestToRun.headers != null
                            && (null == requestToRun.fileName || requestToRun.fileName.isEmpty())
                            ) {

                        for (String key : requestToRun.headers.keySet()) {

                            for (String value : requestToRun.headers.get(key))

                            {
                                conn.addRequestProperty(key, value);
                                DCALogger.d(TAG, "header key:" + key + " value:" + value);
                            }
                        }

                    }

                    // Add body data, if it exists.
                    if (requestToRun.body != null && requestToRun.body.length > 0) {

                        int respCode;
                        if (null != requestToRun.fileName
                                && null != requestToRun.body
                                && 0 < requestToRun.body.length
                                ){

                            // Wire layout: "--*****\r\n", the disposition line, a blank line, the
                            // raw body, then "\r\n--*****--\r\n". The stream is closed before the
                            // status is read.
                            DataOutputStream request =
                                    new DataOutputStream(
                                            conn.getOutputStream());

                            request.writeBytes(twoHyphens + boundary + crlf);
                            request.writeBytes("Content-Disposition: form-data; name=\""
                                    + attachmentName + "\";filename=\""
                                    + requestToRun.fileName + "\"" + crlf);
                            request.writeBytes(crlf);
                            request.write(requestToRun.body);

                            request.writeBytes(crlf);
                            request.writeBytes(twoHyphens + boundary +
                                    twoHyphens + crlf);

                            request.flush();
                            request.close();

                            respCode = conn.getResponseCode();
                        }
                        else {
                            // Logs the full body at info level, decoded as UTF-8.
                            DCALogger.i(TAG, "body:" + new String(requestToRun.body, "UTF-8"));

                            byte [] body = requestToRun.body;
                            
                            conn.setDoOutput(true);
                            // Content-Length becomes body.length and output is not buffered.
                            // Writing a different number of bytes fails the request.
                            conn.setFixedLengthStreamingMode(body.length);
                            conn.getOutputStream().write(body);
                            conn.getOutputStream().close();
                            respCode = conn.getResponseCode();
                        }

                        // Examine the returned response code for failure.
                        DCALogger.d(TAG, "HTTP response code = " + respCode);
                        
                        // Integer division accepts any 2xx, e.g. 204/100 = 2, while 404/100 = 4
                        // fails. A failure response carries the status message as its body and
                        // empty headers, and the server body is not read.
                        if (respCode/100 != 2) {
                            // Failed status for posting data
                            response = new Response(false, 
                                                    respCode,
                                                    new Hashtable<String, List<String>>(), 
                                                            conn.getResponseMessage().getBytes());
                            DCALogger.d(TAG, "Received response:" + conn.getHeaderField(null) ); 
                        }                    
                    }

                    // If no failure response was recorded above, read the response body
                    if (response == null) {
                       
                       // For 404 and 410, HttpURLConnection.getInputStream() throws
                       // FileNotFoundException, handled below.
                       BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                       
                       // Reads in 1024-byte chunks until -1. The whole body is held in memory.
                       byte[] buf = new byte[1024];
                       int count = 0;
                       ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
                       while((count = in.read(buf)) != -1) {
                         out.write(buf, 0, count);
                       }
                        
                       byte[] body = out.toByteArray();

                        // record the status.
                        response = new Response(false,
                                                conn.getResponseCode(),
                                                conn.getHeaderFields(),
                                                body);
                    }


                } catch (FileNotFoundException e) {
                    // Status is forced to 404 with ioError set, whatever the real code was. The
                    // early return skips the timing and log block below.
                    DCALogger.e(TAG, "", e);
                    if( null == response ) response = new Response(false , 404, null, null);
                    response.ioError = true;
                    response.status = 404;
                    return response;
                } catch (Exception e) {
                    // If a failure response was already built it is flagged as an I/O error.
                    // Otherwise the server's status is kept when one can be read; if none can,
                    // response stays null, and the caller substitutes -100.
                    DCALogger.e(TAG, "", e);
                    if (null == response && null != conn) {
                        try {
                            response = new Response(true, conn.getResponseCode(),
                                                    new Hashtable<String, List<String>>(), null);
                        } catch (IOException ioe) {
                            DCALogger.e(TAG, "", ioe);
                        }
                    }
                    if (null != response)
                       response.ioError = true;
                } finally {
                    // Runs after every attempt. The body has already been copied into memory, so
                    // disconnecting here loses nothing.
                    if (null != conn)
                        conn.disconnect();

                }

                // record the time to perform this query
                long dt = System.currentTimeMillis() - t;
                // log the time and response info
                if(requestToRun.uri.getProtocol().equals("https")) DCALogger.d(TAG, "using secure https connection");
                else DCALogger.d(TAG, "using insecure http connection");
                DCALogger.d(TAG, "http request time: " + dt);
                // only log a portion of the returned data because it may be large
                DCALogger.d(TAG, "request" + dReq.toString());
                // Only the response is truncated: a 250-character body is logged as its first 200
                // characters plus "...". The request above is logged in full, body included.
                String responseString = "";
                if (null != response) {
                    responseString = response.getBodyString();
                    if (responseString.length() > 200)
                        responseString = responseString.substring(0, 200) + "...";
                }
                DCALogger.d(TAG, "response: " + responseString);
            }
            else {
                 // A null request or URL returns 404 without ioError and without any network call.
                 response = new Response(false, 404, null, null);
                if(null != conn)
                    conn.disconnect();
            }
                return response;
            }
        }
}

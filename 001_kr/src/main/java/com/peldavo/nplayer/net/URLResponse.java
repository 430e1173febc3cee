/*
 * Holds the url, content length and filename given to a listener on connect, set once by the
 * constructor with no setters.
 */
package com.peldavo.nplayer.net;

public class URLResponse {
    private String mUrl;
    private long   mContentLength;
    private String mFilename;

    public URLResponse(String url, long contentLength, String filename) {
        mUrl = url;
        mContentLength = contentLength;
        mFilename = filename;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFilename() {
        return mFilename;
    }

    public long getContentLenght() {
        return mContentLength;
    }
}

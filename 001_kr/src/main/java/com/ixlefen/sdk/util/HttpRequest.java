/*
 * Performs a blocking HTTP GET on the path given at construction and returns the whole response
 * body, decoded with the configured charset. The setters change the read timeout and charset
 * before call(). Any status of 400 or above becomes an Exception whose message is the decoded
 * error body, or an empty message when the server sends no error stream.
 */
package com.ixlefen.sdk.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.util.EncodingUtils;

public class HttpRequest {

	String path;
	/**
	 * Read timeout in milliseconds, passed to setReadTimeout; no connect timeout is set.
	 */
	int request_time = 10000;
	String encode = "utf-8";
	public HttpRequest(String path){
		this.path = path;
	}
	
	public void setMaxRequestTime(int time) {
		this.request_time = time;
	};
	
	/**
	 * Returns this so it can be chained, as in new HttpRequest(p).setEncode(e).call().
	 */
	public HttpRequest setEncode(String Encode){
		this.encode = Encode;
		return this;
	}
	public String call() throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		conn.setReadTimeout(this.request_time);
		conn.setRequestMethod("GET");

		InputStream inStream = null;

		String resultData = "";

		// getResponseCode sends the request; codes of 400 or more read the error stream, which can
		// be null.
		int returnCode = conn.getResponseCode();
		conn.getResponseMessage();
		if (returnCode >= 400) {
			inStream = conn.getErrorStream();
			if (inStream == null) {
				throw new Exception(resultData);
			}
		} else {
			inStream = conn.getInputStream();
		}
		BufferedInputStream bis = new BufferedInputStream(inStream);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] buffer = new byte[4048];
		int len = 0;
		try {
			while ((len = bis.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
		} finally {
			bis.close();
		}
		resultData = EncodingUtils.getString(baos.toByteArray(), this.encode);
		if (returnCode >= 400) {
			throw new Exception(resultData);
		}
		return resultData;
	}

}

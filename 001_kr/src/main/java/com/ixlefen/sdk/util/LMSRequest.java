/*
 * Sends a request off the UI thread through AsyncTask and reports the outcome to an LMSListener in
 * onPostExecute. doInBackground chooses one of two paths from the isStream flag given at
 * construction. The local path is a POST that requires HTTP 200. The stream path is a GET or POST
 * that only logs each response line. Both paths return a String array on success or null on any
 * failure, and onPostExecute turns that into SUCCESS or FAIL.
 */
package com.ixlefen.sdk.util;

import android.os.AsyncTask;

import com.ixlefen.player.util.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.EncodingUtils;

public class LMSRequest extends AsyncTask<String, Void, String[]>{

	/**
	 * Must be set, through the constructor or the setter, before the task finishes, because
	 * onPostExecute calls it without a null check.
	 */
	private LMSListener listener;

	private int request_time = 10000;
	private String encode = "utf-8";

	private boolean isStream = false;


	public static int SUCCESS = 1;
	public static int FAIL = 2;


	public LMSRequest() {
		super();
	}

	public LMSRequest(LMSListener listener , boolean isStream){
		this.listener = listener;
		this.isStream = isStream;

	}

	public void setMaxRequestTime(int time) {
		this.request_time = time;
	}

	public void setGetReceiveListener(LMSListener listener) {
		this.listener = listener;
	}

	@Override
	protected String[] doInBackground(String... params) {

		Logger.i("LMS_DATA_SEND");
		if(isStream){
			return sendLMSRequestStream(params);
		}else{
			return sendLMSRequestLocal(params);
		}
	}

	/**
	 * Expects at least four params: URL, request body and two values that are returned as the
	 * result on HTTP 200. Any exception, including a missing param, yields null.
	 */
	private String[] sendLMSRequestLocal(String... params){

		URL url;

		String resultData = "";
		try {
			String readPath = params[0];
			String body = params[1];

			url = new URL(readPath);

			HttpURLConnection conn = (HttpURLConnection) url
					.openConnection();

			conn.setReadTimeout(request_time);
			conn.setRequestMethod("POST");

			conn.setDoOutput(true);

			OutputStreamWriter wr = new OutputStreamWriter(
					conn.getOutputStream());

			wr.write(body);
			wr.flush();
			wr.close();

			InputStream inStream = null;


			int returnCode = conn.getResponseCode();
			conn.getResponseMessage();
			Logger.i("RESPONSECODE : [ " + returnCode + " ]");
			// Error codes return null before the body is read, so the listener receives FAIL.
			if (returnCode >= 400) {
				return null;
			} else
				inStream = conn.getInputStream();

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
			resultData = EncodingUtils.getString(baos.toByteArray(), encode);

			// Codes below 400 other than 200, such as 204, throw here and are caught below, so
			// they also return null.
			if (returnCode != HttpURLConnection.HTTP_OK) {
				throw new Exception(resultData);
			}else

			return new String[]{params[2], params[3]};
		} catch (Exception e) {
			return null;

		}
	}

	/**
	 * With one param it sends a GET to params[0]; with two or more it POSTs params[1]. Response
	 * lines are only logged, and the input params array itself is returned as the success result.
	 */
	protected String[] sendLMSRequestStream(String... params)
	{

		try {
			URL url = new URL(params[0]);
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(5000);

			if(params.length>1)
			{
				connection.setDoOutput(true);
				OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
				out.write(params[1]);
				out.flush();
				out.close();
				Logger.i("LMS_DATA POST: >>> "+params[1]);

			}else
				Logger.i("LMS_DATA GET >>>: "+params[0]);
			BufferedReader in = new BufferedReader(
					new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String line = null;
			try {
				while((line = in.readLine()) != null)
				{
					Logger.player(line);
				}
			} finally {
				in.close();
			}
			return params;

		}catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String[] result) {
		super.onPostExecute(result);

		Logger.i("LMS_DATA_RECIEVE");
		if (result != null) {
			listener.getResult(LMSRequest.SUCCESS, result);
		} else {
			listener.getResult(LMSRequest.FAIL, null);
		}
	}

	public interface LMSListener {

		public void getResult(int state, String[] result);
	}

}

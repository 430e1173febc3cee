/*
 * Variant of LMSRequest that always takes the streaming path. It sends over HTTPS with its own
 * hostname check and a JSON content type, and treats any status other than HTTP 200 as failure.
 * Results still reach the listener through the inherited onPostExecute.
 */
package com.ixlefen.sdk.util;

import com.ixlefen.player.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class RumRequest extends LMSRequest {

	public RumRequest(LMSListener listener , boolean isStream){
		super(listener, isStream);
	}

	@Override
	protected String[] doInBackground(String... params) {
		// Ignores the isStream flag that was passed to the constructor.
		Logger.i("RumRequest LMS_DATA_SEND");
		return sendLMSRequestStream(params);
	}

	/**
	 * Accepts only the three listed host names, compared case-insensitively; verification fails
	 * for any other host.
	 */
	public static final HostnameVerifier hostnameVerifier = new HostnameVerifier() {

		@Override
		public boolean verify(String hostname, SSLSession session) {

			if(hostname.equalsIgnoreCase("service.example") || hostname.equalsIgnoreCase("class.service.example") || hostname.equalsIgnoreCase("api.class.service.example")){
				return true;
			}else{
				return false;
			}
		}
	};
	@Override
	protected String[] sendLMSRequestStream(String... params) {

		HttpsURLConnection connection = null;
		try {
			Logger.i("RumRequest sendLMSRequestStream");
			URL url = new URL(params[0]);

			// The cast needs an https URL; an http URL throws ClassCastException, which is caught
			// below and returns null.
			connection = (HttpsURLConnection)url.openConnection();
			connection.setHostnameVerifier(hostnameVerifier);
			connection.setConnectTimeout(5000);

			connection.addRequestProperty("Content-Type", "application/vnd.kafka.json.v1+json");


			if(params.length>1)
			{
				connection.setDoOutput(true);
				OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
				out.write(params[1]);
				out.flush();
				out.close();
				Logger.i("RumRequest LMS_DATA POST: >>> "+params[1]);

			}else
				Logger.i("RumRequest LMS_DATA GET >>>: "+params[0]);

			// A status other than 200 returns null without reading the body.
			if (connection.getResponseCode()  != HttpsURLConnection.HTTP_OK) {
				Logger.i("http response code is "+connection.getResponseCode());
				return null;
			}

			String line = null;
			BufferedReader in = new BufferedReader(
					new InputStreamReader(connection.getInputStream(), "UTF-8"));

			while((line = in.readLine()) != null)
			{
				Logger.player(line);
			}
			in.close();
			return params;

		} catch (java.io.IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, so the connection is dropped before both the success return and
			// the null return.
			if (connection != null) {
				connection.disconnect();
			}
		}

		return null;

	}
}

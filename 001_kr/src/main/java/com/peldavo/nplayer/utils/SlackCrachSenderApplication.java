/*
 * Installs a crash handler that writes uncaught stack traces to the private file log.txt and then
 * passes each crash to the handler that was installed before. On the next start, if Wi-Fi is
 * connected or connecting, onCreate reads and deletes the log and runs SendLogTask, which calls
 * sendLog on a background thread. sendLog wraps the text in a JSON attachment message and sends it
 * as the form field "payload" through postForm. postForm uses Apache HttpClient and copies cookies
 * from the WebView cookie store into the request and from the response back into that store.
 */
package com.peldavo.nplayer.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlackCrachSenderApplication extends Application {
    private static String webhookPath = "YOUR_SLACK_WEBHOOK_PATH";
    private static String webhookBaseUrl = "https://hooks.slack.com/services/";

	/**
	 * Form-encodes params as UTF-8, adds any WebView cookie stored for the URL's host, posts with
	 * 5 second timeouts, and returns the response body stream. It returns null when encoding
	 * fails, the request throws, or the response has no body.
	 */
	private static InputStream postForm(Context context, String url, HashMap<String, String> params) {
		InputStream inStream = null;
		HttpPost post = new HttpPost(url);
        Vector<NameValuePair> pairs = new Vector<NameValuePair>();
        // HashMap iteration order is unspecified, so the form fields may be sent in any order.
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
        	String key = it.next();
        	String value = params.get(key);
        	pairs.add(new BasicNameValuePair(key, value));
        }
        try {
			HttpEntity entity = new UrlEncodedFormEntity(pairs, "UTF-8");
			post.setEntity(entity);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return null;
		}

		DefaultHttpClient httpClient = new DefaultHttpClient();

        // cookie
		String host = extractHost(url);
		// A URL that cannot be parsed, or one without a host, gives null here, and the request is
		// sent without a Cookie header.
		if (host != null) {
	        // CookieSyncManager.getInstance throws unless createInstance has been called first in
	        // this process.
	        CookieSyncManager.createInstance(context);
	        CookieManager cookieManager = CookieManager.getInstance();
	        String cookie = cookieManager.getCookie(host);
			CookieSyncManager.getInstance().sync();
			if (cookie != null && cookie.length() > 0) {
				post.setHeader("Cookie", cookie);
			}
		}


		HttpParams httpParameters = httpClient.getParams();
		// 5 seconds to connect and 5 seconds of socket inactivity before the request fails.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
		HttpConnectionParams.setSoTimeout(httpParameters, 5000);
		try {
			HttpResponse response = httpClient.execute(post);
			// Response cookies are copied back only when the response has a body.
			if (response.getEntity() != null) {
				List<Cookie> cookies = httpClient.getCookieStore().getCookies();
				if (cookies != null && !cookies.isEmpty()) {
				    CookieSyncManager.createInstance(context);
				    CookieManager cookieManager = CookieManager.getInstance();
				    for (Cookie c : cookies) {
						new StringBuilder("expired : ").append(c.isExpired(new Date()));
						// Rebuilds a cookie string such as "sid=abc; path=/" from the name, value
						// and path, and stores it under the cookie's domain.
						String cookieValue = c.getName() + "=" + c.getValue() + "; path=" + c.getPath();
						cookieManager.setCookie(c.getDomain(), cookieValue);
						CookieSyncManager.getInstance().sync();
					}
				}
				inStream = response.getEntity().getContent();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Still null if any exception was caught above.
        return inStream;
	}
	
    
    private Thread.UncaughtExceptionHandler defaultHandler;
    private CrashHandler crashHandler = new CrashHandler();
    
    /**
     * Works the same way as the handler described above: it renders the trace, writes the second
     * rendering to log.txt, and chains to the earlier handler.
     */
    final class CrashHandler implements Thread.UncaughtExceptionHandler {
    	private SlackCrachSenderApplication application;
    	public CrashHandler() {
    		application = SlackCrachSenderApplication.this;
    	}
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            Throwable cause = e;
            while(cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            String stacktrace = result.toString();
            printWriter.close();
            
            final StringWriter result2 = new StringWriter();
            final PrintWriter printWriter2 = new PrintWriter(result2);
            Throwable cause2 = e;
            while(cause2 != null) {
                cause2.printStackTrace(printWriter2);
                cause2 = cause2.getCause();
            }
            String stacktrace2 = result2.toString();
            printWriter2.close();
            
            String filename = "log.txt";

            try {
    	        // MODE_PRIVATE truncates the file, so only the latest crash is kept.
    	        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(application.openFileOutput(filename, Context.MODE_PRIVATE));
                outputStreamWriter.write(stacktrace2);
                outputStreamWriter.close();
            }
            catch (IOException ee) {
                new StringBuilder("File write failed: ").append(ee.toString());
            } catch (Exception eee) {
    	        eee.printStackTrace();
            }

            // Relies on onCreate having stored defaultHandler before this handler was installed.
            application.defaultHandler.uncaughtException(t, e);
        }
   }

    /**
     * Returns the log text with its line breaks removed, or "" when no log exists. The file is
     * deleted before reading, and the stream that is already open can still read it.
     */
    private String readAndDeleteLog() {
   	 String ret = "";
   	 try {
   		 File dir = getApplicationContext().getDir("log", Context.MODE_PRIVATE);
   		 new StringBuilder().append(dir.getAbsolutePath()).append("/log.txt");
            InputStream inputStream = openFileInput("log.txt");
            deleteFile("log.txt");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader       = new BufferedReader(inputStreamReader);
                String receiveString                = "";
                StringBuilder stringBuilder         = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
            deleteFile("log.txt");
        }
        catch (FileNotFoundException e) {
            new StringBuilder("File not found: ").append(e.toString());
        } catch (IOException e) {
            new StringBuilder("Can not read file: ").append(e.toString());
        } catch (Exception e) {
       	 e.printStackTrace();
       	 return ret;
        }
        return ret;
    }
    
    private static String extractHost(String str) {
		try {
			URI uri = new URI(str);
			return uri.getHost();
		} catch (Exception e) {
			return null;
		}
	}
    
    /**
     * Builds
     * {"attachments":[{"pretext":...,"fields":[{"title":"Notes","value":text,"short":false}]}]}
     * and posts it as the form field "payload". It blocks on the network, and every failure is
     * printed and swallowed.
     */
    public final void sendLog(String text) {
        String url = webhookBaseUrl + webhookPath;
        HashMap<String, String> params = new HashMap<String, String>();

        try {
	        JSONObject mainObject = new JSONObject();
	        JSONArray attachments = new JSONArray();
	        PackageInfo packageInfo;
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	        int versionCode = packageInfo.versionCode;
	        String versionName = packageInfo.versionName;
	        
	        final long dateTime = System.currentTimeMillis();
		    final Date date = new Date(dateTime);
		    final SimpleDateFormat transFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		    String systemTimeForLabel = transFormat.format(date);
	        
	        JSONObject attachment0 = new JSONObject();
	        // Uses the "<url|label>" link form, with the model name placed unencoded in the URL
	        // and also used as the label.
	        String pretext = "<http://pdadb.net/index.php?m=search&quick=1&exp="
	        		+ android.os.Build.MODEL
	        		+ "|"
	        		+ android.os.Build.MODEL
	        		+ "> "
	        		+ android.os.Build.VERSION.CODENAME
	    			+ " "
	        		+ android.os.Build.VERSION.RELEASE
	    			+ " "
	        		+ systemTimeForLabel
	        		+ " "
	        		+ String.format("AppVersion : %s(%d)", versionName, versionCode);
	        attachment0.put("pretext", pretext);
	        // built with JSONObject so quotes in the log text are escaped
	        JSONObject field = new JSONObject();
	        field.put("title", "Notes");
	        field.put("value", text);
	        field.put("short", false);
	        JSONArray fields = new JSONArray();
	        fields.put(field);
	        attachment0.put("fields", fields);
	        attachments.put(attachment0);
	        mainObject.put("attachments", attachments);
	    	new StringBuilder().append(mainObject.toString());

			// The whole JSON document travels as the value of one form field, which the form
			// entity URL-encodes.
			params.put("payload", mainObject.toString());
			InputStream inStream = postForm(getApplicationContext(), url, params);
			if (inStream != null) {
				String result = Util.convert_stream_to_string(inStream);
		    	new StringBuilder().append("log send complete ").append(result);
			}
			
        } catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
    
    /**
     * An inner class, so the task holds the Application and calls its instance sendLog.
     */
    final class SendLogTask extends AsyncTask<Void, Void, Void> {
    	private SlackCrachSenderApplication application;
    	private String logText;
    	public SendLogTask(String logText) {
			super();
    		application = SlackCrachSenderApplication.this;
			this.logText = logText;
		}
    	
		@Override
		protected Void doInBackground(Void... params) {
			application.sendLog(logText);
	        return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
    }
    
	@Override
	public void onCreate() {
		// Captured before replacement so CrashHandler can pass each crash on to the earlier
		// handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
		super.onCreate();
		ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// On a device without Wi-Fi this returns null, and the null check then treats it as not
		// connected.
		NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Connecting counts as connected here, so the send may start before the link is fully up;
		// on failure the log is already deleted and is lost.
		boolean connected = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
		if (connected) {
			String logText = readAndDeleteLog();
			if (logText != null && logText.length() > 0) {
				SendLogTask logTask = new SendLogTask(logText);
		        logTask.execute();
			}
		}
	}
}

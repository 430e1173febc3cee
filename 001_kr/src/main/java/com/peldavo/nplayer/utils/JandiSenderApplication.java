/*
 * Installs a crash handler that writes the stack trace of any uncaught exception to the private
 * file log.txt and then passes the crash on to the handler that was installed before. On the next
 * start, onCreate checks for a connected Wi-Fi network and, if there is one, reads and deletes
 * that file and sends its text to a webhook from a background AsyncTask. sendLog builds a JSON
 * message holding device, OS and app version details and posts it through postJson. onCreate must
 * capture the previous handler before installing its own, because CrashReporter calls it at the
 * end.
 */
package com.peldavo.nplayer.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JandiSenderApplication extends Application {
    /**
     * The request URL is webhookBaseUrl followed directly by this key.
     */
    private static String webhookKey = "YOUR_JANDI_WEBHOOK_TOKEN";
    private static String webhookBaseUrl = "https://wh.jandi.com/connect-api/webhook/";

	/**
	 * Returns the response body stream, which the caller must close, or null when anything fails.
	 * On success the connection is left open so that the stream can still be read.
	 */
	private static InputStream postJson(String url, String json) {
		HttpURLConnection urlConnection = null;
		try {
			URL urlToRequest = new URL(url);
	        urlConnection = (HttpURLConnection) urlToRequest.openConnection();
	        urlConnection.setDoOutput(true);
	        urlConnection.setRequestMethod("POST");
	        urlConnection.setRequestProperty("Accept", "application/vnd.tosslab.jandi-v2+json");
	        urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
	        // Gives up after 10 seconds when connecting and after 10 seconds waiting for data.
	        urlConnection.setConnectTimeout(10000);
	        urlConnection.setReadTimeout(10000);
	        OutputStream outStream = urlConnection.getOutputStream();
	        try {
	            outStream.write(json.getBytes("UTF-8"));
	            outStream.flush();
	        } finally {
	            outStream.close();
	        }
	        // HttpURLConnection throws here for an error status of 400 or above, so those
	        // responses end in the catch and return null.
	        return urlConnection.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
        return null;
	}
    
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Created when the field is set up; being an inner class, it captures this Application
     * instance.
     */
    private CrashReporter crashHandler = new CrashReporter();
    private class CrashReporter implements Thread.UncaughtExceptionHandler {
    	private JandiSenderApplication app;
        public CrashReporter() {
     	   app = JandiSenderApplication.this;
        }
        
        /**
         * Renders the trace, chains to the earlier handler, and never sends anything itself; the
         * report waits for the next start.
         */
        public void uncaughtException(Thread t, Throwable e) {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            Throwable cause = e;
            // printStackTrace already prints the "Caused by" chain, so each cause then appears
            // again in a block of its own.
            while(cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            String stacktrace = result.toString();
            printWriter.close();
            
            final StringWriter result2 = new StringWriter();
            final PrintWriter printWriter2 = new PrintWriter(result2);
            // This second rendering is the text that is written to the file.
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
           	 OutputStreamWriter outputStreamWriter = new OutputStreamWriter(app.openFileOutput(filename, Context.MODE_PRIVATE));
                outputStreamWriter.write(stacktrace2);
                outputStreamWriter.close();
            }
            catch (IOException ee) {
                new StringBuilder("File write failed: ").append(ee.toString());
            } catch (Exception eee) {
           	 eee.printStackTrace();
            }

            // Passing the crash on lets the platform's normal crash handling run once the file is
            // written.
            app.defaultHandler.uncaughtException(t, e);
        }
   }
    
    /**
     * Static, so the task keeps no hidden reference to the Application; the context is passed in
     * explicitly.
     */
    public static final class JandiSendLogTask extends AsyncTask<Void, Void, Void> {
    	private Context context;
    	private String logText;
    	public JandiSendLogTask(Context context, String logText) {
    		super();
    		this.context = context;
    		this.logText = logText;
    	}
    	
		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread, where Android forbids network calls and throws
			// NetworkOnMainThreadException.
			sendLog(context, logText);
	        return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
    }
    

    /**
     * Returns the file's text with its line breaks removed, because readLine strips them and
     * nothing is put back, so "a\nb" becomes "ab". Returns "" when no crash was logged, since
     * openFileInput then throws FileNotFoundException.
     */
    private String readLogFile() {
   	 String ret = "";
   	 try {
   		 File dir = getApplicationContext().getDir("log", Context.MODE_PRIVATE);
   		 new StringBuilder().append(dir.getAbsolutePath()).append("/log.txt");
            InputStream inputStream = openFileInput("log.txt");
            // The stream opened above can still be read after the file is deleted, and deleting
            // early means a log that fails to read is not sent again on every start.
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

	/**
	 * Blocks on the network, so call it only from a background thread. Any failure, including a
	 * missing package entry or JSON error, is printed and swallowed, so the caller cannot tell
	 * whether the log was delivered.
	 */
	public static void sendLog(Context context, String text) {
        String url = webhookBaseUrl + webhookKey;

        try {
	        JSONObject mainObject = new JSONObject();
	        JSONArray attachments = new JSONArray();
	        PackageInfo packageInfo;
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	        int versionCode = packageInfo.versionCode;
	        String versionName = packageInfo.versionName;
	        
	        final long dateTime = System.currentTimeMillis();
		    final Date date = new Date(dateTime);
		    // Formats in the device's default locale and time zone.
		    final SimpleDateFormat transFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		    String systemTimeForLabel = transFormat.format(date);
	        
	        // Produces text such as "[[MODEL]](search link) REL 9 2020/01/01 10:00:00 AppVersion :
	        // 1.2(12)", in which the model name appears both as the label and, URL-encoded, in the
	        // link.
	        String body = "[["
	        		+ android.os.Build.MODEL
	        		+ "]](http://pdadb.net/index.php?m=device&s=list&search_exp="
	        		+ Util.urlEncoding(android.os.Build.MODEL, "utf-8")
	        		+ ") "
	        		+ android.os.Build.VERSION.CODENAME
	    			+ " "
	        		+ android.os.Build.VERSION.RELEASE
	    			+ " "
	        		+ systemTimeForLabel
	        		+ " "
	        		+ String.format("AppVersion : %s(%d)", versionName, versionCode);
	        mainObject.put("body", body);
	        // built with JSONObject so quotes in the log text are escaped
	        JSONObject note = new JSONObject();
	        note.put("title", "Notes");
	        note.put("description", text);
	        JSONArray connectInfo = new JSONArray();
	        connectInfo.put(note);
	        mainObject.put("connectInfo", connectInfo);
	    	new StringBuilder().append(mainObject.toString());

			// A null stream means the post failed; the response text is read only to build the
			// status string.
			InputStream inStream = postJson(url, mainObject.toString());
			if (inStream != null) {
				try {
					String result = Util.convert_stream_to_string(inStream);
			    	new StringBuilder().append("log send complete ").append(result);
				} finally {
					inStream.close();
				}
			}
			
        } catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	@Override
	public void onCreate() {
		// Saved before the new handler is installed so CrashReporter can chain to it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
		super.onCreate();
		boolean connected = false;
		ConnectivityManager connMgr = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Stops at the first Wi-Fi entry that is connected; with no such entry the log file is
		// left in place for a later start.
		for (NetworkInfo ni : connMgr.getAllNetworkInfo()) {
			if ((ni.getTypeName().equalsIgnoreCase("WIFI")) &&ni.isConnected()) {
				connected = true;
				break;
			}
			if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
				ni.isConnected();
			}
		}
		if (connected) {
			// The file is read on the main thread; only the network send is moved to the
			// background task.
			String logText = readLogFile();
			if (logText != null && logText.length() > 0) {
				JandiSendLogTask logTask = new JandiSendLogTask(this, logText);
		        logTask.execute();
			}
		}
	}
}

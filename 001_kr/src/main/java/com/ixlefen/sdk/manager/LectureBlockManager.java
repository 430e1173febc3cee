/*
 * Polls a play-check URL on a timer during playback and stops playback once the server's XML reply
 * carries code 400. The constructor splits the given URL at '?', decrypts the query part, and
 * reads PlayTimeCheckUrl and PlayTimeCheckPeriod from it to set the check URL and the period in
 * seconds. An empty URL or period leaves timeSec at 0, which turns every session method into a
 * no-op. startSession sends one request, and an allowing reply starts the timer. Each tick then
 * sends another check through sendData and stores the reply in isAllow, and once isAllow is false
 * the ticks report code 18 to playSdk instead. endSession stops the timer and sends a last
 * request, while aTask and the three session flags tie each reply to the phase that sent it.
 */
package com.ixlefen.sdk.manager;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.movieplayer.IPlayerComplete;
import com.ixlefen.sdk.dao.CDNDownloadSDK;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.util.EncodingUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class LectureBlockManager {

	/**
	 * Code text that marks playback as refused; analysis compares the trimmed code element text
	 * with it.
	 */
	private final String AUTH_ERROR = "400";
	private final int connectTimeout = 10000;
	private final int readMaxTimeout = 10000;

	/**
	 * Stays empty when the URL has no single '?' part, because decryptData is then never called
	 * and timeSec stays 0.
	 */
	private String playCheckUrl = "";
	private String playCheckPeriod = ""; // play check time
	
	private Context context;
	private IPlayerComplete playSdk;
	/**
	 * Seconds between checks; below 1 it disables startTimer, startSession, endSession and
	 * sendData.
	 */
	private int timeSec = 0;
    private String encodeType = "utf-8";
	private String urlStr = "";
	/**
	 * Request in flight; onPostExecute resets it to null, and sendData skips a tick while it is
	 * still set.
	 */
	private LectureBlockTask aTask = null;
	private TimerTask task = null;
	private Timer timer;

	/**
	 * After session() exactly one of these three is true, telling onPostExecute which phase a
	 * reply belongs to.
	 */
	private boolean isStartSession = false;
	private boolean isSession = false;
	private boolean isEndSession = false;
	
	private final int START = 0;
	private final int DOING = 1;
	private final int END = 2;
	
	/**
	 * Result of the latest periodic check, read by the next timer tick; starts as allowed.
	 */
	private boolean isAllow = true;

	public LectureBlockManager(Context pContext, IPlayerComplete playSdk,	String url) {
		context = pContext;
		this.playSdk = playSdk;
		parseUrl(url);
	}
	private void parseUrl(String url) {
		Logger.i("[url : " + url + " ]");
		final String ENC_SPLI = "\\?";
		String[] arr = url.split(ENC_SPLI);
		urlStr = arr[0];
		
		if(arr.length == 2) // 0 => url, 1 => data
		{
			if(arr[1].startsWith("param="))
			{
				// replaceAll removes every "param=" in the query, not only the leading one.
				arr[1] = arr[1].replaceAll("param=", "");			
			}				

			url = arr[1]; // enc data
			url = CDNPlay.decryptUrl(url);
			decryptData(url); //복호화 data [PARAM=VALUE&PARAM=VALUE];
		}		
	}

	/**
	 * The substring offsets 17 and 20 are the lengths of "PlayTimeCheckUrl=" and
	 * "PlayTimeCheckPeriod=". Example: "PlayTimeCheckPeriod=30" gives timeSec 30,
	 * "PlayTimeCheckPeriod=abc" falls back to 10, and an empty value gives 0.
	 */
	private void decryptData(String url) {
		final String SPLIT_VALUE = "&";
		String[] pramArr = url.split(SPLIT_VALUE);

		for (String pram : pramArr) {
			if (pram.startsWith("PlayTimeCheckUrl=")) {
				try {
					// Percent-decoded as EUC-KR; if that fails, urlStr keeps the part before '?'.
					urlStr = URLDecoder.decode(
							pram.substring(17, pram.length()), "EUC-KR");
				} catch (UnsupportedEncodingException e1) {
					Logger.e("URL : ", e1);
				}
			} else if (pram.startsWith("PlayTimeCheckPeriod=")) {
				playCheckPeriod = pram.substring(20, pram.length());
				if (playCheckPeriod == null || playCheckPeriod.length() < 1) {
					timeSec = 0;
				} else {
					try {
						timeSec = Integer.parseInt(playCheckPeriod);
					} catch (Exception e) {
						timeSec = 10;
					}
				}
			}
		}

		// Without a check URL, no period can take effect.
		if (urlStr == null || urlStr.length() < 1) {
			timeSec = 0;
		}

		playCheckUrl = urlStr;
		if (playCheckUrl == null || playCheckUrl.length() < 1) {
			timeSec = 0;
		}

		Logger.i("###[ LectureBlockManager ]###");
		Logger.i("[PlayTimeCheckUrl : " + playCheckUrl + " ]");
		Logger.i("[PlayTimeCheckPriod : " + playCheckPeriod + " ]");
		Logger.i("[timeSec : " + timeSec + " ]");
		Logger.i("SDK VERSION => [" + Build.VERSION.SDK_INT + "]");
	}

	/**
	 * The key bytes use the platform charset. Base64 flag 0 can insert line breaks, which are
	 * stripped together with spaces, and any exception returns null.
	 */
	public String encryptBlowfish(String to_encrypt, String strKey) {
		String strData = "";

		try {
			SecretKeySpec key = new SecretKeySpec(strKey.getBytes(), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] encrypt = cipher.doFinal(to_encrypt.getBytes());
			
			strData = new String(Base64.encode(encrypt, 0)).trim().replace(" ", "").replace("\n", "");
		} catch (Exception e) {
			strData = null;
		}

		return strData;
	}

	/**
	 * Decrypts with no padding, so the Base64-decoded input must be a whole number of 8-byte
	 * Blowfish blocks. trim drops characters up to U+0020, including NULs left in the last block,
	 * and any exception returns null.
	 */
	public String decryptBlowfish(String to_decrypt, String strKey) {
		String strData = "";

		try {
			SecretKeySpec key = new SecretKeySpec(strKey.getBytes(), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypt = Base64.decode(to_decrypt, 0);
			
			strData = new String(cipher.doFinal(decrypt)).trim();
		} catch (Exception e) {
			strData = null;
		}

		return strData;
	}
	/**
	 * Does nothing while a timer exists. The first tick runs after timeSec seconds and then
	 * repeats every timeSec seconds, e.g. 10 gives 10000 ms for both. Ticks run on the Timer's
	 * background thread, so after a refusal playSdk is called with code 18 on every tick until
	 * endTimer.
	 */
	private void startTimer() {
		if(timeSec < 1) return;			
		Logger.d("LectureBlockManager START_TIMER");
		if (timer == null) {
			timer = new Timer();
			task = new TimerTask() {
				@Override
				public void run() {					
					try {
						if(isAllow())	sendData();
						else {														
							playSdk.setLMSData();
							playSdk.onCompletionHandler(18, playSdk.getLMSData());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			timer.schedule(task, timeSec * 1000, timeSec * 1000);
		}	
	}
	/**
	 * The timer is set to null in every path, so the result is true every time.
	 */
	private boolean endTimer() {
		Logger.d("LectureBlockManager END_TIMER");
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		
		if(task != null) {
			task.cancel();
			task = null;
		}
		
		if(timer == null){
			return true;
		}else{
			return false;
		}	
	}
	/**
	 * Maps START, DOING and END onto the three flags so that exactly one of them is set.
	 */
	private void session(int status) {
        isStartSession = (START == status);
        isSession = (DOING == status);
        isEndSession = (END == status);
	}
	/**
	 * Drops any earlier task before the START request, so only the new reply can start the timer;
	 * the lock is the same one onPostExecute takes.
	 */
	public synchronized void startSession() {
		if(timeSec < 1) return;		
		String[] param = new String[] { playCheckUrl };
		
		if(aTask != null) {
			aTask.cancel(true);
			aTask = null;
		}

		session(START);
        aTask = new LectureBlockTask();
        aTask.execute(param);
		Logger.i("startSession : ["+playCheckUrl+"]");
	}
	/**
	 * The timer is stopped first so that no tick sends a new check. Once isEndSession is set, a
	 * later call sends nothing until startSession resets the flags.
	 */
	public synchronized void endSession() {
		Logger.i("endSession");
		if(timeSec < 1) return;	
		endTimer();
		String[] param = new String[] { playCheckUrl };
		
		if(aTask != null) {
			aTask.cancel(true);
			aTask = null;
		}

		if(isEndSession == false) {
			Logger.i("endSession : ["+playCheckUrl+"]");
	        session(END);
	        aTask = new LectureBlockTask();
	        Logger.i("SDK VERSION => [" + Build.VERSION.SDK_INT + "]");
	        aTask.execute(param);
		}
	}
	/**
	 * Runs from timer ticks; if the previous request has not finished, aTask is still set and this
	 * tick sends nothing, so slow replies don't pile up.
	 */
	private synchronized void sendData() {
		if(timeSec < 1) return;		
		String[] param = new String[] { playCheckUrl };
		Logger.i("sendData : ["+playCheckUrl+"]");
		if(aTask == null) {
			session(DOING);
			aTask = new LectureBlockTask();
            Logger.i("SDK VERSION => [" + Build.VERSION.SDK_INT + "]");
			aTask.execute(param);
		}
	}
	public int getTimeCycle() {
		return timeSec;
	}
	public boolean isAllow() {
		return isAllow;
	}
	/**
	 * Parses the reply as XML and takes the text of the last <code> element. It returns false only
	 * when that text, trimmed, equals "400": "<code> 400 </code>" gives false and
	 * "<code>200</code>" gives true. A parse error or a missing element leaves code "" and returns
	 * true.
	 */
	private boolean analysis(String data) throws Exception {
		Logger.i("LECTURE BLOCK : "+data);
		String code = "";
		try {
			InputStream is = new ByteArrayInputStream(
					data.getBytes("utf-8"));
			
			DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();

			DocumentBuilder builder = null;
			Document document = null;
			NodeList nodeList = null;

			is.close();
			
			builder = factory.newDocumentBuilder();
			document = builder.parse(is);

			nodeList = document.getElementsByTagName("code");					
			for (int i = 0; i < nodeList.getLength(); i++) {
				code = nodeList.item(i).getTextContent();
			}
		

		} catch (Exception e) {
			Logger.e("DUP_USER_ERROR", e);
		}
		
		Logger.i("CODE : " + code);						
		if(code == null || !AUTH_ERROR.equals(code.trim()))	return true;			
		else return false;		
	}
	/**
	 * Sends one GET to the URL in params[0]; the Boolean result is true when playback may
	 * continue.
	 */
	class LectureBlockTask extends PlutoTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			HttpURLConnection con = null;
			try {			
				String sURL = params[0];
				Logger.i("URL : [" + sURL + "]");
				
				int response = 0;
				con = CDNDownloadSDK
						.getHttpSetURLConnection(new URL(sURL));				
				con.setConnectTimeout(connectTimeout);
				con.setReadTimeout(readMaxTimeout);
				con.setRequestMethod("GET");
				// getResponseCode() also opens the connection
				response = con.getResponseCode();
				Logger.i("RESPONSECODE : [ " + response + " ]" );
				
				if(response >= 400) return true;
				else {
					InputStream in = con.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(in);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// The body is read in 4048-byte chunks until end of stream.
					byte[] baf = new byte[4048];
					int current = 0;
					
					while((current = bis.read(baf)) != -1) {
						baos.write(baf, 0, current);
					}
					
					bis.close();
					
					// The body is decoded with encodeType, "utf-8".
					String data = EncodingUtils.getString(baos.toByteArray(), encodeType);										
					if(response != HttpURLConnection.HTTP_OK) {			
						throw new Exception(data);
					}else{						
						return analysis(data);
					}											
				}
			} catch (Exception e) {					
				Logger.e("URL : ["+urlStr+"]", e);
				return true;
			} finally {
				if (con != null) con.disconnect();
			}
		}
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			synchronized (LectureBlockManager.this) {

			if (isStartSession) {
				if(result) {
					startTimer();
				}else{
					playSdk.setLMSData();
					playSdk.onCompletionHandler(18, playSdk.getLMSData());
				}
			} else if(isSession) {
				isAllow = result;
			} else if(isEndSession) {

			}
			aTask = null;
			}
		}
	}
}

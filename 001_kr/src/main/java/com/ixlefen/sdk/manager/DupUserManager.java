/*
 * Runs a concurrent-login check for one playback against a session server. The constructor and
 * setURL pull session values out of an encrypted query string on the content URL and reduce that
 * URL to the server's scheme and host. startSession queues a close request and then an open
 * request on a private HandlerThread. A granted open starts a Timer that periodically queues a
 * state check, and a denied open or check ends playback through the player callback with
 * completion code 7. Request bodies are Blowfish-encrypted form data, and each reply is
 * Blowfish-decrypted XML whose code element decides the result.
 */
package com.ixlefen.sdk.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Base64;

import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.movieplayer.IPlayerComplete;
import com.ixlefen.sdk.dao.CDNDownloadSDK;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.util.EncodingUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Handler callback for its own handler thread; every message carries one request, so the thread
 * sends requests one at a time in queue order.
 */
public class DupUserManager implements Handler.Callback {
	/**
	 * In analysis, only this value in a reply's code element counts as a denial; any other value,
	 * or none, is treated as allowed.
	 */
	private final String AUTH_ERROR				= "430";
	private final int connectTimeout				= 10*1000;
	private final int readMaxTimeout				= 10*1000;
	private String sId	= "", uId = "", su = "", suProtocol = "", dup = "";
	/**
	 * Zero, the default and the fallback when dup_user isn't a number, makes startSession,
	 * endSession, endSession2 and sendData return at once.
	 */
	private int dupUser = 0;				
	private String cId = "";
	
	private String dummyValue 				= "AA";
	/**
	 * Seconds between state checks, from dup_cycle (10 if that value isn't a number); it stays 0
	 * when dup_cycle is absent, and startTimer needs it positive because Timer.schedule rejects a
	 * non-positive period.
	 */
	private int timeSec 						= 0;
	private final String strDupStartPath 		= "/aquaauth4/dup_setSession.php";
	private final String strDupCheckPath 		= "/aquaauth4/getCurrentState.php";
	private final String strDupEndPath 		= "/aquaauth4/dup_closeSession.php";
	private final String blowFishKey			= "BLOWFISH_KEY";
	/**
	 * Result of the latest state check; the timer reads it on each tick to choose between sending
	 * another check and ending playback.
	 */
	private boolean isAllow					= true;
	private String encodeType 				= "utf-8";
	private final String HTTP				= "http://";
	private final String HTTPS				= "https://";
	private final String CNMPX				= "cdnmp://";
	
	private String urlStr 				= "";
	/**
	 * Last URL passed in, which setURL compares against to skip re-parsing an unchanged URL.
	 */
	private String dupurlStr 			= "";
	private DupUserTask aTask 				= null;
	private Handler dupHandler				= null;
	private HandlerThread duphandlerThread	= null;
	
	private Context context 				= null;
	private Timer timer 					= null;
	private TimerTask task 					= null;
	/**
	 * session() sets at most one of these three flags, and they decide how RequestDupServerResult
	 * treats a reply.
	 */
	private boolean isStartSession 			= false;
	private boolean isSession 				= false;
	private boolean isEndSession 			= false;
	
	
	private final int START			= 0;
	private final int DOING			= 1;
	private final int END				= 2;
	
	/**
	 * Message what values; handleMessage only logs them and sends every message the same way.
	 */
	public static final int DUP_START_MSG		= 1;
	public static final int DUP_PROGRESS_MSG	= 2;
	public static final int DUP_END_MSG		= 3;
	public static final int DUP_FORCE_END_MSG	= 4;
	
	private IPlayerComplete playSdk = null;
	
	public DupUserManager(Context c, IPlayerComplete playSdk, String url, String sId) {
		this.playSdk = playSdk;
		this.sId = sId;
		parseUrl(url);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == DUP_START_MSG) {
			Logger.i("[handleMessage  DUP_START_MSG]");
		} else if(msg.what == DUP_PROGRESS_MSG) {
			Logger.i("[handleMessage DUP_PROGRESS_MSG]");
		} else if(msg.what == DUP_END_MSG) {
			Logger.i("[handleMessage DUP_END_MSG]");
		} else if(msg.what == DUP_START_MSG) {
			Logger.i("[handleMessage DUP_START_MSG END]");
		} else if(msg.what == DUP_PROGRESS_MSG) {
			Logger.i("[handleMessage DUP_PROGRESS_MSG END]");
		} else if(msg.what == DUP_END_MSG) {
			Logger.i("[handleMessage DUP_END_MSG END]");
		} else if(msg.what == DUP_FORCE_END_MSG) {
			Logger.i("[handleMessage DUP_FORCE_END_MSG END]");
		}
		
		// obj is the two-element list built by the queueing methods: the endpoint URL, then the
		// encrypted form body. The request runs synchronously on the handler thread, so queued
		// requests reach the server in order.
		ArrayList<String> params = (ArrayList<String>)msg.obj;
		RequestDupServer(params);
		
		return true;
	}
	
	/**
	 * The comparison ignores case, so a URL that differs only in case keeps the current state.
	 * Re-parsing overwrites only the values present in the new query string; keys it lacks keep
	 * their previous values.
	 */
	public void setURL(String url) {
		Logger.i("[setURL new url : " + dupurlStr + " ]");
		Logger.i("[setURL OLD url : " + url + " ]");
		if(dupurlStr.equalsIgnoreCase(url)){
			Logger.i("[setURL SKIP]");
			return;
		}else{
			Logger.i("[setURL ReSet]");
		}
		
		parseUrl(url);
	}
	
	private String getContentURL() {
		return this.urlStr;
	}
	
	/**
	 * Only a URL with exactly one '?' has its query decrypted; without one, urlStr becomes the
	 * whole URL while su and suProtocol keep their previous values. replaceAll removes every
	 * occurrence of param= from the query before CDNPlay.decryptUrl decodes it.
	 */
	private void parseUrl(String url) {
		Logger.i("[url : " + url + " ]");
		dupurlStr = url;
		String[] urlSplit  = url.split("\\?");
		urlStr = urlSplit[0];
		if(urlSplit.length == 2) {
			if(urlSplit[1].startsWith("param=")) {
				urlSplit[1] = urlSplit[1].replaceAll("param=", "");
			}
			decryptData(CDNPlay.decryptUrl(urlSplit[1]));
		}
	}

	private void decryptData(String url) {
		// Keys are matched by prefix and unknown pairs are ignored; the string is split before any
		// decoding, so a value containing '&' would be cut apart.
		String[] dup = url.split("&");
				
		for(String data : dup) {
			if(data.startsWith("url=")) {
				try {
					// Only the url value is percent-decoded, as EUC-KR; the other values are used
					// exactly as they appear.
					urlStr = URLDecoder.decode(data.substring(4), "EUC-KR");
				} catch (UnsupportedEncodingException e) {
					Logger.e("URL : " , e);
				}
			} else if(data.startsWith("dup_scope=")) {
				this.dup = data.substring(10);
			} else if(data.startsWith("dup_cycle=")) {
				try {
					this.timeSec = Integer.parseInt(data.substring(10));
				} catch(Exception e) {
					this.timeSec = 10;
				}
			} else if(data.startsWith("dup_custom_key=")) {
				this.cId = data.substring(15);
			} else if(data.startsWith("userid=")) {
				this.uId = data.substring(7);
			} else if(data.startsWith("dup_user=")) {
				try {
					this.dupUser = Integer.parseInt(data.substring(9));
				} catch(Exception e) {
					this.dupUser = 0;
				}
			}
		}
		
		String sName = "";
		try{

			String[] tmpURLArray = urlStr.split("://");

			if(tmpURLArray.length >= 2) {
				String protocolChk = tmpURLArray[0].toLowerCase();
				
				Logger.i("###[ DUPLICATE ]### URL Protocol=" + protocolChk);
				
				if(protocolChk.startsWith("http") || protocolChk.startsWith("https")){
					
				}
				else{
					protocolChk = "http";
				}
				
				String tmpUrlstr = tmpURLArray[1];
				
				// If the part after :// has no '/', indexOf returns -1 and substring throws; the
				// catch then leaves su empty and urlStr unreduced.
				sName = tmpUrlstr.substring(0,tmpUrlstr.indexOf("/"));
				urlStr = protocolChk + "://" + sName;
				Logger.i("###[ DUPLICATE ]### Full URL=" + urlStr);
				Logger.i("###[ DUPLICATE ]### suname=" + sName);
			}
		}catch(Exception e){
			Logger.e("parseError", e);
		}		
		// suProtocol is the base to which each endpoint path is appended.
		suProtocol = urlStr;
		su = sName;
		
		Logger.i("###[ DUPLICATE ]###");
		Logger.i("[su : " + su + " ]");
		Logger.i("[dupScope : " + dup + " ]");
		Logger.i("[dup_cycle : " + timeSec + " ]");
		Logger.i("[dup_custom_key : " + this.cId + " ]");
		Logger.i("[userid : " + this.uId + " ]");
		Logger.i("[dup_user : " + this.dupUser + " ]");
		Logger.i("SDK VERSION => [" + Build.VERSION.SDK_INT + "]");
	}
	
	/**
	 * Base64.DEFAULT breaks its output into lines, so all spaces and newlines are stripped to keep
	 * the form value on one line. The key bytes use the platform default charset, and any failure
	 * returns null.
	 */
	public String encryptBlowfish(final String toEncrypt, final String blowFishkey) {
		try {
			final SecretKeySpec key = new SecretKeySpec( blowFishkey.getBytes(), "Blowfish" );
			final Cipher cipher = Cipher.getInstance( "Blowfish/ECB/PKCS5Padding" );
			cipher.init( Cipher.ENCRYPT_MODE, key );
			byte[] buffer = cipher.doFinal( toEncrypt.getBytes() );
			return (new String(Base64.encode(buffer,Base64.DEFAULT))).trim().replace(" ", "").replace("\n", "");
		}
		catch( Exception e ) {
			return null;
		}
	}
	
	/**
	 * NoPadding leaves the server's padding bytes in the plaintext, and trim() removes them when
	 * they are at or below the space character, as PKCS5 padding bytes (1 to 8) are. The input
	 * must decode to a multiple of 8 bytes or doFinal throws and null is returned, which analysis
	 * then treats as allowed.
	 */
	public String decryptBlowfish(final String secureDatas, final String blowFishkey) {
		try {
			final SecretKeySpec key = new SecretKeySpec( blowFishkey.getBytes(), "Blowfish" );
			final Cipher cipher = Cipher.getInstance( "Blowfish/ECB/NoPadding" );
			cipher.init( Cipher.DECRYPT_MODE, key );
			return new String( cipher.doFinal( Base64.decode(secureDatas,Base64.DEFAULT) ) ).trim();
		}
		catch( Exception e ) {
			return null;
		}
	}
	
	
	/**
	 * Cancels any running timer first, so repeated calls keep a single schedule. The first tick
	 * comes one period after the call; for example, timeSec 30 gives checks at 30 s, 60 s and so
	 * on.
	 */
	private void startTimer() {
		Logger.d("START_TIMER");
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		
        if(timer == null){
            timer = new java.util.Timer();
        
        	task = new TimerTask() {
        		public void run() {
        			try {
						// Runs on the Timer thread. While allowed, it only queues a check for the
						// handler thread; once a check denies, each later tick notifies the player
						// again until endTimer cancels the schedule.
						if (isAllow()) {
							sendData();
						} else {
							Logger.i("DupUserTask DUPLICATION_USER!!");
							if(playSdk != null){
								playSdk.setLMSData();
								playSdk.onCompletionHandler(7, playSdk.getLMSData());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
        		}
        	};

        	timer.schedule(task, this.timeSec*1000, this.timeSec*1000);
        }
    }	
	
    /**
     * Always returns true, since timer is null by the time it returns.
     */
    private boolean endTimer() {
    	Logger.d("END_TIMER");
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
		return (timer == null);
	}
	
	/**
	 * Sends the same request and reads the reply the same way as RequestDupServer, but returns the
	 * result for onPostExecute, which applies it with the same flag rules as
	 * RequestDupServerResult.
	 */
	class DupUserTask extends PlutoTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			int responseCode = -1;
			try {
				String url = (String) params[0];
				Logger.i("URL : [" + url + "] PARAM : " + (String)params[1]);
			    HttpURLConnection connection = CDNDownloadSDK.getHttpSetURLConnection(new URL(url));
			    connection.addRequestProperty("X-Session-Hash", ""+hashValue());
				connection.setConnectTimeout(connectTimeout);
				connection.setReadTimeout(readMaxTimeout);
				connection.setRequestMethod("POST");
			    connection.setDoOutput(true);
			    
			    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
			    out.write("data="+(String)params[1]);
			    out.flush();
			    out.close();
			    
				responseCode = connection.getResponseCode();
				Logger.i("RESPONSECODE : [ " + responseCode + " ]");
				
				// A status of 400 or above counts as allowed without reading the body. Other
				// non-200 codes throw below and also end as true, so only a parsed denial code
				// gives false.
				if (responseCode >= 400) {
					return true;
				}
				
				InputStream in = connection.getInputStream();
				BufferedInputStream buf = new BufferedInputStream(in);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				int bufferSize = 4048;
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				while((len = buf.read(buffer))!=-1){ baos.write(buffer, 0, len); }
				buf.close(); 
				String result = EncodingUtils.getString(baos.toByteArray(), encodeType);
				result = decryptBlowfish(result, blowFishKey);
				
				if (responseCode != 200) {
					throw new Exception(result);
				}
				
				return analysis(result);
			} catch (Exception e) {
				Logger.e("URL : [" + urlStr + "]", e);
			}
			return true;
		}

		protected void onPostExecute(Boolean result) {
			Logger.i("DupUserTask : onPostExecute [ " + result + " ]");
			Logger.i("session isStartSession => [" + isStartSession + "]");
			super.onPostExecute(result);
			if (isStartSession) {
				if (result) {
					startTimer();
				} else {
					Logger.i("DupUserTask DUPLICATION_USER1!!");
					if(playSdk != null){
						playSdk.setLMSData();
						playSdk.onCompletionHandler(7, playSdk.getLMSData());
					}
				}
			} else if (isSession) {
				isAllow = result;
				Logger.i("DupUserTask : isSession [ " + isSession + " ] result="+result);
				if (!result && playSdk != null) {
					playSdk.setLMSData();
					Logger.i("DupUserTask DUPLICATION_USER2!!");
					playSdk.onCompletionHandler(7, playSdk.getLMSData());
				}
			} else if (isEndSession) {
				
			}
		}
		
	}

	/**
	 * Sets exactly one flag for START, DOING or END; any other value clears all three.
	 */
	private void session(int status) {
		isStartSession = (status == START) ? true : false ;
		Logger.i("session isStartSession => [" + isStartSession + "]");
		isSession = (status == DOING) ? true : false;
		isEndSession = (status == END) ? true : false;
	}
	
	/**
	 * Each call creates a new HandlerThread and Handler, replacing rather than reusing those from
	 * an earlier call.
	 */
	public void startSession() {
		if(dupUser == 0) {
			return;
		}

		duphandlerThread = new HandlerThread("dup Processing Thread");
        duphandlerThread.start();
        dupHandler = new Handler(duphandlerThread.getLooper(), this);	
		
		// Queued first, the close request reaches the server before the open request, because one
		// looper handles both in order.
		forceSessionClear();
		
		// forceSessionClear has just set the END state, so isStartSession is false here and the
		// open request is queued.
		if (isStartSession == false) {
			String strURL = suProtocol + strDupStartPath;
			// Every request uses this body layout: the session values joined as a query string,
			// with dummyValue appended as a final bare pair, then encrypted.
			String paramData = "sid=" + sId + "&uid=" + uId + "&su=" + su + "&dup=" + dup
					+ "&dup_user=" + dupUser  + "&cid=" + cId + "&" + dummyValue ;
			String param = encryptBlowfish(paramData, blowFishKey);
			String[] strps = {strURL, param};
			if (dupHandler != null) {
				Logger.i("xxxxxxxxxxxxxx session=> START ");
				session(START);
				Logger.i("startSession : [" + strURL + " PARAM : [" + paramData + "] ]");
				Message m = dupHandler.obtainMessage();
				m.what = DUP_START_MSG;
				ArrayList<String> params = new ArrayList<String>();
				params.add(strps[0]);
				params.add(strps[1]);
				m.obj = params;
				
				Logger.i("startSession : Handler Send");
				
				dupHandler.sendMessage(m);
			}
			Logger.i("startSession : [" + strURL + " PARAM : [" + paramData + "] ]");
		} else {
			Logger.i("startSession : timer check");
			startTimer();
		}
	}
	
	/**
	 * Does nothing until startSession has created the handler.
	 */
	public void forceSessionClear() {
		String stURL = suProtocol + strDupEndPath;
		String paramData = "sid=" + sId + "&uid=" + uId + "&su=" + su + "&dup=" + dup + "&dup_user=" + dupUser  + "&cid=" + cId + "&" + dummyValue ;
		String param = encryptBlowfish(paramData, blowFishKey);
		String[] strps = {stURL, param};
		if (dupHandler != null) {
			session(END);
			Logger.i("forceSessionClear : [" + stURL + " PARAM : [" + paramData + "] ]");
			Message m = dupHandler.obtainMessage();
			m.what = DUP_FORCE_END_MSG;
			ArrayList<String> params = new ArrayList<String>();
			params.add(strps[0]);
			params.add(strps[1]);
			m.obj = params;
			Logger.i("forceSessionClear : Handler Send");
			dupHandler.sendMessage(m);
		}	
	}

	public void endSession() {
		Logger.i("Dup=======endSession");
		if(dupUser == 0){
			return;
		}
		
		endTimer();
		String stURL = suProtocol + strDupEndPath;
		String paramData = "sid=" + sId + "&uid=" + uId + "&su=" + su + "&dup=" + dup
				+ "&dup_user=" + dupUser  + "&cid=" + cId + "&" + dummyValue ;
		String param = encryptBlowfish(paramData, blowFishKey);
		String[] strps = {stURL, param};

		// Skips the close request when the END state is already set, for example after
		// forceSessionClear with no later start.
		if (isEndSession == false) {
			if (dupHandler != null) {
				session(END);
				Logger.i("endSession : [" + stURL + " PARAM : [" + paramData + "] ]");
				Message m = dupHandler.obtainMessage();
				m.what = DUP_END_MSG;
				ArrayList<String> params = new ArrayList<String>();
				params.add(strps[0]);
				params.add(strps[1]);
				m.obj = params;
				Logger.i("endSession : Handler Send");
				dupHandler.sendMessage(m);
			}
		}
		Logger.i("Dup=======duphandlerThread quit");
		// quitSafely (API 18 and up) still delivers messages already due, such as the close
		// request just queued. quit discards pending messages, and join then waits up to one
		// second for the thread to finish.
		if(Build.VERSION.SDK_INT >= 18) {
			duphandlerThread.quitSafely();
		} else {
			Logger.i("endSession-quit");
			duphandlerThread.quit();
			Logger.i("endSession-quit2");
			try {
				duphandlerThread.join(1000);
			} catch (InterruptedException e) {
				Logger.i("endSession-join exception");
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Same steps as endSession, but the handler thread is left running, so later requests can
	 * still be queued on it.
	 */
	public void endSession2() {
		Logger.i("Dup=======endSession");
		if(dupUser == 0){
			return;
		}
		
		endTimer();
		String stURL = suProtocol + strDupEndPath;
		String paramData = "sid=" + sId + "&uid=" + uId + "&su=" + su + "&dup=" + dup
				+ "&dup_user=" + dupUser  + "&cid=" + cId + "&" + dummyValue ;
		String param = encryptBlowfish(paramData, blowFishKey);
		String[] strps = {stURL, param};

		if (isEndSession == false) {
			if (dupHandler != null) {
				session(END);
				Logger.i("endSession : [" + stURL + " PARAM : [" + paramData + "] ]");
				Message m = dupHandler.obtainMessage();
				m.what = DUP_END_MSG;
				ArrayList<String> params = new ArrayList<String>();
				params.add(strps[0]);
				params.add(strps[1]);
				m.obj = params;
				Logger.i("endSession : Handler Send");
				dupHandler.sendMessage(m);
			}
		}	
	}
	
	/**
	 * Called from the timer thread; it sets the DOING state so that the reply updates isAllow
	 * instead of starting another timer.
	 */
	private void sendData() {
		if(dupUser == 0) {
			return;
		}

		String stURL = suProtocol + strDupCheckPath;
		String paramData = "sid=" + sId + "&uid=" + uId + "&su=" + su + "&dup=" + dup + "&dup_user=" + dupUser  + "&cid=" + cId + "&" + dummyValue ;
		String param = encryptBlowfish(paramData, blowFishKey);
		String[] strps = {stURL, param};
		Logger.i("sendData : [" + stURL + " PARAM : [" + paramData + "] ]");
		if (dupHandler != null) {
			session(DOING);
			Logger.i("sendData : [" + stURL + " PARAM : [" + paramData + "] ]");
			Message m = dupHandler.obtainMessage();
			m.what = DUP_PROGRESS_MSG;
			ArrayList<String> params = new ArrayList<String>();
			params.add(strps[0]);
			params.add(strps[1]);
			m.obj = params;
			Logger.i("sendData : Handler Send");
			dupHandler.sendMessage(m);
		}
		
	}

	public int getTimeCycle() {
		return this.timeSec;
	}
	
	public boolean isAllow() {
		return isAllow;
	}

	/**
	 * Value for the X-Session-Hash header of every request, computed by CDNPlay from the user id.
	 */
	public int hashValue() {
		Logger.i("hashValue UID:"+uId);
		int addr = CDNPlay.getHashValue(uId);
		Logger.i("hashValue RESULT : [" + addr + "]");
		return addr;
	}
	
	/**
	 * Returns false only when the last code element reads exactly the denial code; malformed XML,
	 * a null result or a missing code element all return true. For example,
	 * <result><code>430</code></result> gives false and <code>200</code> gives true.
	 */
	private boolean analysis(String result) throws Exception {
		Logger.i("DUP_USER_RESULT : " + result);
		String code = "";
		try {
			InputStream in = new ByteArrayInputStream( result.getBytes("utf-8"));
			DocumentBuilder loader = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// external entities resolve to empty content
			loader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			Document xml = loader.parse(in);
			in.close();
			NodeList list = null;
			list = xml.getElementsByTagName("code");
			// When several code elements exist, the last one decides.
			for (int idx=0; idx<list.getLength(); idx++) {
				code = list.item(idx).getTextContent();
			}
		} catch(Exception e) { 
			Logger.e("DUP_USER_ERROR",e);
			return true; 
		}
		
		Logger.i("CODE : " + code );
		
		if (code != null) {
			if ( AUTH_ERROR.equals(code)) {
				return false;
			}
		}
		
		return true;
	}
	
	
    /**
     * Always returns true; the outcome reaches the session state only through
     * RequestDupServerResult.
     */
    public Boolean RequestDupServer(ArrayList<String> params) {
		int responseCode = -1;
		try {
			String url = params.get(0);
			Logger.i("RequestDupServer URL : [" + url + "] PARAM : " + (String)params.get(1));
		    HttpURLConnection connection = CDNDownloadSDK.getHttpSetURLConnection(new URL(url));
		    connection.addRequestProperty("X-Session-Hash", ""+hashValue());
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readMaxTimeout);
			connection.setRequestMethod("POST");
		    connection.setDoOutput(true);
		    
		    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
		    out.write("data="+(String)params.get(1));
		    out.flush();
		    out.close();
		    
			responseCode = connection.getResponseCode();
			Logger.i("RESPONSECODE : [ " + responseCode + " ]");
			
			// This return skips RequestDupServerResult, so the flags and timer stay as they are;
			// for example, an open request that fails this way starts no timer.
			if (responseCode >= 400) {
				return true;
			}
			
			InputStream in = connection.getInputStream();
			BufferedInputStream buf = new BufferedInputStream(in);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int bufferSize = 4048;
			byte[] buffer = new byte[bufferSize];
			int len = 0;
			while((len = buf.read(buffer))!=-1){ baos.write(buffer, 0, len); }
			buf.close(); 
			String result = EncodingUtils.getString(baos.toByteArray(), encodeType);
			result = decryptBlowfish(result, blowFishKey);
			
			// Any other non-200 status is thrown and reaches the catch below, which reports it as
			// allowed.
			if (responseCode != 200) {
				throw new Exception(result);
			}

			Boolean success = analysis(result);
			RequestDupServerResult(success);
			
		} catch (Exception e) {
			Logger.e("URL : [" + urlStr + "]", e);
			// Network, parsing and decryption failures are all reported as allowed.
			RequestDupServerResult(true);
		}
		
		return true;
    }
	
    /**
     * The flags are read when the reply is handled, so they reflect the latest session() call,
     * which may have come after this request was queued.
     */
    public void RequestDupServerResult(Boolean result) {
		Logger.i("RequestDupServerResult : onPostExecute [ " + result + " ]");
		Logger.i("session isStartSession => [" + isStartSession + "]");
		
		if (isStartSession) {
			// A granted open starts the periodic checks; a denied open ends playback through the
			// player callback without starting them.
			if (result) {
				startTimer();
			} else {
				Logger.i("DupUserTask DUPLICATION_USER1!!");
				if(playSdk != null){
					playSdk.setLMSData();
					playSdk.onCompletionHandler(7, playSdk.getLMSData());
				}
			}
		} else if (isSession) {
			// Stored for the next timer tick, which stops sending checks once this is false.
			isAllow = result;
			Logger.i("DupUserTask : isSession [ " + isSession + " ] result="+result);
			if (!result) {
				if(playSdk != null){
					playSdk.setLMSData();
					Logger.i("DupUserTask DUPLICATION_USER2!!");
					playSdk.onCompletionHandler(7, playSdk.getLMSData());
				}
			}
		} else if (isEndSession) {
			
		}
    }
    
}

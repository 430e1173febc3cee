/*
 * Queues report requests for playback progress, bookmarks, device registration and stored learning
 * records, and sends them one at a time. Each send method builds a String[] and hands it to
 * RunLMSRequest. A one-element array is a URL sent on its own; with two or more elements, the
 * first is the target URL and the second is the body. RunLMSRequest appends the entry to three
 * parallel vectors and starts it only when no request is running. Every listener used here, this
 * class's own getResult included, clears request and calls RunLMSPosition(0, 0) when a result
 * arrives, so the queue drains in arrival order. addLmsData and addSeekLmsData record the current
 * customerid, userid and cid, which the update methods need before they touch stored rows;
 * sendTransInfo later reads those rows per customer, queues them, and deletes rows only once the
 * request reports success.
 */
package com.ixlefen.sdk.manager;

import android.content.Context;

import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.util.LMSRequest;
import com.ixlefen.sdk.util.RumRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LMSListener so that it can pass itself as the listener for requests whose result
 * needs no handling beyond starting the next queued entry.
 */
public class CDNLMSManager implements LMSRequest.LMSListener {

	private Context context;
	/**
	 * The request currently running; null means idle, and that is the test RunLMSRequest uses
	 * before starting the queue head. The listener callbacks set it back to null when a result
	 * arrives.
	 */
	private LMSRequest request;
	private CDNSystemManager system_manager;
	private CDNContentManager content_manager;
	/**
	 * Passed as sendType by most send methods. SendLocalMegaLMS and the stored-record posts pass
	 * false instead.
	 */
	private boolean isStream = false; // 스트리밍(MS, BR)정산을 의미...
	/**
	 * Set by addLmsData and addSeekLmsData; the update methods do nothing while customerid or cid
	 * is still null.
	 */
	private String customerid;
	private String cid;
	private String userid;
	public CDNLMSManager(CDNSystemManager system_manager,CDNContentManager content_manager, Context context) {
		this.context = context;
		this.system_manager = system_manager;
		this.content_manager = content_manager;
		
		requestParamlist = new Vector<String[]>();
		requestTypelist = new Vector<Boolean>();
		requestlistenerList = new Vector<LMSRequest.LMSListener>();
	}

	public void setStream(boolean isStream) {
		this.isStream = isStream;
	}
	
	public boolean isStream() {
		return this.isStream;
	}
	
	/**
	 * The three vectors are parallel: index n of each holds the params, sendType and listener of
	 * one queued request, so they are added to and removed from together.
	 */
	Vector<String[]> requestParamlist = null;
	Vector<Boolean> requestTypelist = null;
	Vector<LMSRequest.LMSListener> requestlistenerList = null;
	
	/**
	 * Takes the entry at position from all three vectors and starts it, cancelling any request
	 * still held in request. An out-of-range position throws, and the catch below only prints it.
	 * With an empty queue, request is left as it is.
	 */
	public synchronized void RunLMSPosition(int position, int i) {
		try {
			
			// Only the listener vector's size is checked, which holds as long as the three vectors
			// stay the same length.
			if (requestlistenerList.size() > 0) {
				String[] params;
				boolean sendType;
				LMSRequest.LMSListener listener;
				
				params = requestParamlist.remove(position);
				sendType = requestTypelist.remove(position);
				listener = requestlistenerList.remove(position);
				
				// Both callers in this class reach here with request already null, so a running
				// request is cancelled only when RunLMSPosition is called directly while one is in
				// flight.
				if (request != null) {
					request.cancel(true);
					request = null;
				}
				
				Logger.d("LMS  SendType=> "+sendType);
				
				if(params.length > 0) {
					for (String string : params) {
						Logger.d("LMS 0  Param=> "+string);
					}
				}
				
				// LMS POST로 JSON을 요청할 경우 두 번째 값이 JSON object이면 Rum 요청으로 처리함.
				if(params.length > 1) {
					// A body that does not parse as a JSON object throws here and falls back to a
					// plain LMSRequest. The form text built by the bookmark, stream and
					// stored-record methods, such as "a=1&b=2", always takes that path.
					try {
						new JSONObject(params[1]);
						request = new RumRequest(listener, sendType);
						request.execute(params);	
					} catch (JSONException e) {
						e.printStackTrace();
						request = new LMSRequest(listener, sendType);
						request.execute(params);
					}
				}else {
					// A single-element array is a bare URL and always goes out as an LMSRequest.
					request = new LMSRequest(listener, sendType);
					request.execute(params);
				}
			}else {
				Logger.d("LMS empty list");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends to the queue and starts position 0 only when nothing is running; otherwise the entry
	 * waits until a listener callback calls RunLMSPosition(0, 0). Starting from position 0 keeps
	 * arrival order, so the entry run is the oldest one waiting, not necessarily the one just
	 * added.
	 */
	public synchronized void RunLMSRequest(LMSRequest.LMSListener listener, boolean sendType, String[] params) {
		
		requestParamlist.add(params);
		requestTypelist.add(sendType);
		requestlistenerList.add(listener);
		
		if(request != null) return ;
		
		RunLMSPosition(0, 0);
		
	}
	
	/**
	 * Only an exact empty bookMarkData selects the one-element GET form: url "h?a=1" with time 90
	 * becomes "h?a=1&pos=90&pos_type=reg". Any other value, null included, becomes the body of a
	 * POST to url, with the same two fields appended.
	 */
	public void sendStreamAddBookMarkData(String url, String bookMarkData, long time) {
		
		try {
			
			String bookmarkUrl = "";
			
			String[] params = null;
			
			if("".equals(bookMarkData)) {
				bookmarkUrl = url;
				bookmarkUrl += "&pos=" + time;
				bookmarkUrl += "&pos_type=reg";
				params = new String[]{ bookmarkUrl };
				
				Logger.d("LMS BookMark reg "+" GET ["+bookmarkUrl+"]"+"  pos="+time);
			}else {
				bookmarkUrl = bookMarkData;
				bookmarkUrl += "&pos=" + time;
				bookmarkUrl += "&pos_type=reg";
				
				params = new String[]{ url, bookmarkUrl };
				Logger.d("LMS BookMark reg "+" POST ["+url+"]"+"  pos="+time);
			}
			
			RunLMSRequest(this, isStream, params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Always queues a two-element array, so RunLMSPosition sends data that parses as a JSON object
	 * as a RumRequest and anything else as an LMSRequest.
	 */
	public void sendRumData(String url, String bookMarkData){
		try {
			Logger.d("sendRumData "+" POST ["+url+"]" +"  data"+bookMarkData);
			String[] params = new String[]{url, bookMarkData};
			RunLMSRequest(this, isStream, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Mirrors sendStreamAddBookMarkData with pos_type=del: an empty bookMarkData gives a GET on
	 * url, and anything else is posted to url as the body.
	 */
	public void sendStreamDelBookMarkData(String url, String bookMarkData, long time) {
		
		try {
			
			String bookmarkUrl = "";
			
			String[] params = null;
			
			if("".equals(bookMarkData)) {
				bookmarkUrl = url;
				bookmarkUrl += "&pos=" + time;
				bookmarkUrl += "&pos_type=del";
				params = new String[]{ bookmarkUrl };
				
				Logger.d("LMS BookMark del "+" GET ["+bookmarkUrl+"]"+"  pos="+time);
			}else {
				bookmarkUrl = bookMarkData;
				bookmarkUrl += "&pos=" + time;
				bookmarkUrl += "&pos_type=del";
				
				params = new String[]{ url, bookmarkUrl };
				Logger.d("LMS BookMark del "+" POST ["+url+"]"+"  pos="+time);
			}
			
			RunLMSRequest(this, isStream, params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * userID travels in the pos field, marked by pos_type=mid and followed by devicemodel. An
	 * empty post selects a GET on url; otherwise post, with those fields appended, is the body
	 * sent to url.
	 */
	public void sendDeviceID(String url, String post, String userID, String devicemodel) {
		try {
			
			String readyUrl = "";
			
			String[] params = null;
			
			if("".equals(post)) {
				readyUrl = url;
				readyUrl += "&pos=" + userID;
				readyUrl += "&pos_type=" + "mid";
				readyUrl += "&devicemodel=" + devicemodel;
				
				params = new String[]{ readyUrl };
				
				Logger.d("LMS GET READY " +"["+ readyUrl+"]");
				
			}else {
				
				readyUrl = post;
				readyUrl += "&pos=" + userID;
				readyUrl += "&pos_type=" + "mid";
				readyUrl += "&devicemodel=" + devicemodel;
				
				params = new String[]{ url, readyUrl };
				
				Logger.d("LMS POST READY " +"["+ url+"] ["+readyUrl+ "]");
			}
			
			RunLMSRequest(this, isStream, params);
			
		} catch (Exception e) {
			Logger.e("sendDeviceID", e);
		}
	}
	
	/**
	 * Queues nothing when domain, postdomain or body is null. body is joined directly after domain
	 * or postdomain, so it must bring its own separator. cid is appended whenever it is non-null,
	 * even when it is empty.
	 */
	public void SendMegaLMS(String domain, String postdomain, String body, String cid) {
		
		// An empty postdomain gives a GET on domain+body; otherwise postdomain+body is posted to
		// domain.
		if(domain != null && body != null && postdomain != null) {
			
			try {
				
				String url = "";
				
				String[] params = null;
				
				if(postdomain.equalsIgnoreCase("")) {
					url = domain;
					
					if(cid != null) {
						url += body + "&cid=" + cid;
					}else {
						url += body;
					}
					
					params = new String[]{ url };
					
					Logger.d("LMS GET READY " +"["+ url+"]");
				}else {
					String readyUrl = postdomain;
					
					if(cid != null) {
						readyUrl += (body + "&cid=" + cid);
					}else {
						readyUrl += body;
					}
					
					params = new String[]{ domain, readyUrl };
					
					Logger.d("LMS POST READY " +"["+ domain+"] ["+readyUrl+ "]");
				}
				
				RunLMSRequest(this, isStream, params);
				
			} catch (Exception e) {
				Logger.e("SendMegaLMS", e);
			}
			
		}
		
	}
	
	public void SendLocalMegaLMS(String url, String query, String customerid, String cid, String lectureInfo) {
		try {
			// While the network check fails, the call returns without queuing, so this record is
			// not sent by this call.
			if(!system_manager.isAllNetworkEnable(context)) {
				Logger.d("Networks disabled LMS not Sended");
				return ;
			}
			
			// Nothing is queued unless lectureInfo, url and query are all non-null. lectureInfo is
			// joined directly after query, so it must start with its own "&".
			if(lectureInfo != null && url != null && query != null) {
				
				String domain = url;
				// Joins the query with "?" or "&" and then splits at "?". For example, url
				// "base?x=1", query "q=1" and lectureInfo "&TM=7" give "base?x=1&q=1&TM=7", then
				// info {"base", "x=1&q=1&TM=7"}. A second "?" would cut info[1] short.
				domain += (url.contains("?") ? ("&"+query+lectureInfo) : ("?"+query+lectureInfo));
				
				String[] info = domain.split("\\?");
				
				// Elements three and four carry customerid and cid along with the request. The
				// second element is query text, which fails the JSON test in RunLMSPosition, so
				// this always goes out as an LMSRequest.
				final String[] params = {info[0], info[1], customerid, cid};
				
				Logger.d("SendLocalMegaLMS GET READY " +"["+ domain+"]");
				
				RunLMSRequest(new LMSRequest.LMSListener() {
					
					@Override
					public void getResult(int state, String[] params) {
						// Success and failure differ only in what is logged. Both branches clear
						// request and start the queue head, so a failed entry is dropped rather
						// than re-queued.
						if(!isStream) {
							if(state == LMSRequest.SUCCESS) {
								Logger.d("SendLocalMegaLMS getResult ");
								try {
									Logger.d("LMS SUCCESS " + "[ customer : [" + params[0] +"] cid : [" + params[1] +"]]");
								} catch (Exception e) {
									Logger.e("LMS DB DELETE ERROR", e);
								}
								
							}else {
								Logger.d("LMS RETURN FAIL");
							}
							
							request = null;
							CDNLMSManager.this.RunLMSPosition(0, 0);
							
						}else {
							request = null;
							CDNLMSManager.this.RunLMSPosition(0, 0);
						}
						
						
					}
				}, false, params);
			}
			
		}catch (Exception e) {
			Logger.e("SendLocalMegaLMS", e);
		}
	}
	
	/**
	 * Sends a progress report. bookmark is trimmed only when longer than one character, so a
	 * one-character bookmark stays as it is and still counts as non-empty. With domain "h?a=1",
	 * pos 30, duration 600, tm 5, pt 6, rt 7 and cid null, the GET URL is
	 * "h?a=1&pos=30&cl=600&pos_type=progress&TM=5&PT=6&RT=7".
	 */
	public void sendStreamLmsData(String domain, String bookmark, long pos, long pt, long tm, long rt, String cid, long duration) {
		try {
			if(bookmark != null && bookmark.length() > 1) {
				bookmark = bookmark.trim();
				Logger.d("LMS bookmark_data [" + bookmark +"]");
			}
			
			// A null or empty bookmark gives a GET on domain; otherwise the fields are appended to
			// bookmark, which is posted to domain.
			if(bookmark == null || bookmark.length() < 1) {
			
				String url = domain;
				url += "&pos=" + pos;
				url += "&cl=" + duration;
				url += "&pos_type=" + "progress";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				// cid is added only when it is longer than one character, so a one-character cid
				// is left out.
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					
					Logger.d("LMS bookmark_url [" + url +"]");
				}
				
				String[] params = new String[]{ url };
				Logger.d("LMS GET READY " +"["+ url+"]");
				RunLMSRequest(this, isStream, params);
			}else {
				
				String url = bookmark;
				url += "&pos=" + pos;
				url += "&cl=" + duration;
				url += "&pos_type=" + "progress";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					Logger.d("LMS bookmark_data [" + url +"]");
				}
				
				String[] params = new String[]{ domain, url};
				Logger.d("LMS POST READY " +"["+ domain+"] ["+ url + "]");
				RunLMSRequest(this, isStream, params);
			}
		
		} catch (Exception e) {
			Logger.e("sendStreamLmsData",e);
		}
	}
	
	/**
	 * Sends a completion report with pos_type=done. A startflag of 0 sends pos=0 whatever pos
	 * holds; any other startflag sends pos unchanged. The GET/POST choice and the cid rule match
	 * the progress overload.
	 */
	public void sendStreamLmsData(String domain, String bookmark, int startflag, long pos, long pt, long tm, long rt, String cid, long duration) {
		try {
			
			if(bookmark != null && bookmark.length() > 1) {
				bookmark = bookmark.trim();
				Logger.d("LMS bookmark_data [" + bookmark +"]");
			}
			
			if(bookmark == null || bookmark.length() < 1) {	
				//Start 인경우 pos는 0으로 처리한다.
				long startPOS = (startflag == 0 ? 0 : pos);
				String url = domain;
				url += "&pos=" + startPOS ;
				url += "&cl=" + duration;
				url += "&pos_type=" + "done";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					
					Logger.d("LMS bookmark_url [" + url +"]");
				}

				Logger.d("LMS GET READY [" + url +"]");
				
				String[] params = new String[]{ url };
				
				RunLMSRequest(this, isStream, params);
			}else {
				
				long startPOS = (startflag == 0 ? 0 : pos);
				String url = bookmark;
				url += "&pos=" + startPOS ;
				url += "&cl=" + duration;
				url += "&pos_type=" + "done";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					Logger.d("LMS bookmark_data [" + url +"]");
				}
				
				Logger.d("LMS POST READY ["+ domain +"] [" + url +"]");
				
				String[] params = new String[]{ domain, url};
				
				RunLMSRequest(this, isStream, params);
			}
			
		} catch (Exception e) {
			Logger.e("sendStreamLmsData",e);
		}
	}
	
	/**
	 * Progress report like the first overload, but in the POST branch param is appended after "&"
	 * when non-empty. The GET branch ignores param, and the POST field order is pos, pos_type, TM,
	 * PT, RT, cl.
	 */
	public void sendStreamLmsData(String domain, String bookmark, String param, long pos, long pt, long tm, long rt, String cid, long duration) {
		try {
			
			if(bookmark != null && bookmark.length() > 1) {
				bookmark = bookmark.trim();
				Logger.d("LMS bookmark_data [" + bookmark +"]");
			}
			
			if(bookmark == null || bookmark.length() < 1) {	
				String url = domain;
				url += "&pos=" + pos;
				url += "&cl=" + duration;
				url += "&pos_type=" + "progress";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					Logger.d("LMS bookmark_url [" + url +"]");
				}

				String[] params = new String[]{ url };
				Logger.d("LMS GET READY [" + url +"]");
				RunLMSRequest(this, isStream, params);
			}else {
				
				String url = bookmark;
				url += "&pos=" + pos;
				url += "&pos_type=" + "progress";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				url += "&cl=" + duration;
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					
					Logger.d("LMS bookmark_data [" + url +"]");
				}
				// param is joined as given, so it must already be in key=value form.
				if(param != null && param.length() > 0) {
					url += ("&" + param);
				}
				
				Logger.d("LMS POST READY ["+ domain +"] [" + url +"]");
				String[] params = new String[]{ domain, url};
				RunLMSRequest(this, isStream, params);
			}
			
		} catch (Exception e) {
			Logger.e("sendStreamLmsData",e);
		}
	}
	
	/**
	 * Completion report that combines the startflag rule (0 sends pos=0) with the extra param,
	 * which is appended only to the POST body.
	 */
	public void sendStreamLmsData(String domain, String bookmark, String param, int startflag, long pos, long pt, long tm, long rt, String cid, long duration) {
		try {
			
			if(bookmark != null && bookmark.length() > 1) {
				bookmark = bookmark.trim();
				Logger.d("LMS bookmark_data [" + bookmark +"]");
			}
			
			if(bookmark == null || bookmark.length() < 1) {	
				//Start 인경우 pos는 0으로 처리한다.
				long startPOS = (startflag == 0 ? 0 : pos);
				String url = domain;
				
				url += "&pos=" + startPOS ;
				url += "&pos_type=" + "done";
				url += "&cl=" + duration;
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					Logger.d("LMS bookmark_url [" + url +"]");
				}
				Logger.d("LMS GET READY [" + url +"]");
				String[] params = new String[]{ url };
				RunLMSRequest(this, isStream, params);
			}else {
				
				long startPOS = (startflag == 0 ? 0 : pos);
				String url = bookmark;
				
				url += "&pos=" + startPOS ;
				url += "&pos_type=" + "done";
				url += "&TM=" + tm;
				url += "&PT=" + pt;
				url += "&RT=" + rt;
				url += "&cl=" + duration;
				
				if(cid != null && cid.length() > 1) {
					url += ( "&cid="+ cid );
					Logger.d("LMS bookmark_data [" + url +"]");
				}
				if(param != null && param.length() > 0) {
					url += ("&" + param);
				}
				Logger.d("LMS POST READY ["+ domain +"] [" + url +"]");
				String[] params = new String[]{ domain, url};
				RunLMSRequest(this, isStream, params);
			}
		
		} catch (Exception e) {
			Logger.e("sendStreamLmsData",e);
		}
	}
	
	/**
	 * URL-decodes the customer's stored LMS address as UTF-8; decodeString2 does the same for the
	 * mega-LMS address.
	 */
	public String decodeString(Customer info) throws UnsupportedEncodingException{
		return URLDecoder.decode(info.getLms(), "utf-8");
	}
	public String decodeString2(Customer info) throws UnsupportedEncodingException{
		return URLDecoder.decode(info.getMegaLms(), "utf-8");
	}
	
	/**
	 * Returns null when there is no system manager, and sendTransInfo then only logs start and
	 * end.
	 */
	public ArrayList<Customer> getCustomerInfo() throws Exception {
		if (system_manager == null) return null;
		return system_manager.getCustommerList();
	}
	
	/**
	 * For each customer, sends the stored LMS rows through getLmsDataPost and then queues each
	 * mega-LMS row through SendLocalMegaLMS. Nothing is sent here directly: every request joins
	 * the shared queue.
	 */
	public void sendTransInfo() throws Exception {
		Logger.player("sendTransInfo Start");
		ArrayList<Customer> customerlist = getCustomerInfo();
		
		if(customerlist != null ) {
			for (Customer customer : customerlist) {
				/**
				 * Local Mega lms
				 */
				// lms 전송
				String lms_url = decodeString(customer);
				try {
					// Failures from getLmsDataPost are swallowed so that the mega-LMS rows of the
					// same customer are still processed.
					getLmsDataPost(lms_url, customer.getId());
				} catch (Exception e) {
				}
			
				// megalms 전송
				String mega_url = decodeString2(customer);
				ArrayList<HashMap<String, Object>> megalms_list = content_manager.getMegaLMSList(customer.getId());
				
				if(megalms_list != null && megalms_list.size() > 0) {
					Logger.player("sendTransInfo getMegaLMSList size=> "+megalms_list.size());
					for (HashMap<String, Object> hashMap : megalms_list) {
						// The fields start with "&" because SendLocalMegaLMS joins them directly
						// after the query. A key missing from the row is written as the text
						// "null" by string concatenation.
						String header = "";
						header += "&TM=";
						header +=hashMap.get("tm");
						header +="&PT=";
						header +=hashMap.get("pt");
						header +="&ET=";
						header +=hashMap.get("et");
						header +="&B1=";
						header +=hashMap.get("b1");
						header +="&B2=";
						header +=hashMap.get("b2");
						header +="&B3=";
						header +=hashMap.get("b3");
						header +="&B4=";
						header +=hashMap.get("b4");
						header +="&B5=";
						header +=hashMap.get("b5");
						header +="&B6=";
						header +=hashMap.get("b6");
						header +="&B7=";
						header +=hashMap.get("b7");
						header +="&B8=";
						header +=hashMap.get("b8");
						header +="&B9=";
						header +=hashMap.get("b9");
						header +="&B10=";
						header +=hashMap.get("b10");
						header +="&T1=";
						header +=hashMap.get("t1");
						header +="&T2=";
						header +=hashMap.get("t2");
						header +="&T3=";
						header +=hashMap.get("t3");
						header +="&T4=";
						header +=hashMap.get("t4");
						header +="&T5=";
						header +=hashMap.get("t5");
						header +="&T6=";
						header +=hashMap.get("t6");
						header +="&T7=";
						header +=hashMap.get("t7");
						header +="&T8=";
						header +=hashMap.get("t8");
						header +="&T9=";
						header +=hashMap.get("t9");
						header +="&T10=";
						header +=hashMap.get("t10");
						header +="&ST1=";
						header +=hashMap.get("st1");
						header +="&ST2=";
						header +=hashMap.get("st2");
						header +="&ST3=";
						header +=hashMap.get("st3");
						header +="&ST4=";
						header +=hashMap.get("st4");
						header +="&ST5=";
						header +=hashMap.get("st5");
						header +="&ST6=";
						header +=hashMap.get("st6");
						header +="&ST7=";
						header +=hashMap.get("st7");
						header +="&ST8=";
						header +=hashMap.get("st8");
						// The query names userid, cid and customerid; customerid and cid are also
						// passed separately so that they ride along as params elements three and
						// four.
						SendLocalMegaLMS(mega_url, "userid="+hashMap.get("userid")+"&cid="+hashMap.get("cid")+"&customerid="+hashMap.get("customerid"), (String)hashMap.get("customerid"), (String)hashMap.get("cid"), header);
					}
					
				}
			}
		}
		Logger.player("sendTransInfo End");
	}
	
	/**
	 * Records the ids used by the update methods, even when content_manager is null. When no row
	 * exists for customerid and cid, a row is inserted with tm, rt, pos and ts. When one exists,
	 * only its ts is updated, and tm, rt and pos are ignored.
	 */
	public void addLmsData(String customerid, String userid,String cid,int tm, int rt, int pos,String ts) throws Exception {
		this.customerid = customerid;
		this.userid = userid;
		this.cid = cid;
		
		if(content_manager == null) {
			return;
		}
		if(content_manager.getLMSInfoCount(customerid,  cid) == 0) {
			content_manager.setLMSAdd(customerid, userid, cid, tm, rt, pos,ts);
		}else {
			content_manager.setLMS_TSUpdate(ts,customerid, cid);
		}
	}
	
	/**
	 * Folds every stored row of customer id into one posted body and deletes those rows once the
	 * request reports success. Rows with no seek data give entries such as
	 * "ts=1&tm=2&rt=3&cl=4&userid=u&pos=5&cid=c<CR><LF>", with the literal text "<CR><LF>" ending
	 * each entry.
	 */
	public void getLmsDataPost(String url, String id) throws Exception {
		
		ArrayList<HashMap<String, Object>> getLMSInfoList=  content_manager.getLMSInfoList(id);
		
		if(getLMSInfoList == null) {
			return;
		}
		String params = "";
		String cid_list = "";
		for (HashMap<String, Object> hashMap : getLMSInfoList) {
			String userid = (String)hashMap.get("userid");
			String cid = (String)hashMap.get("cid");
			// Each of tm, rt, pos, ts and cl must be present, since calling toString on a missing
			// value throws and ends the method before anything is queued.
			String tm =	 hashMap.get("tm").toString();
			String rt =	  hashMap.get("rt").toString();
			String pos = hashMap.get("pos").toString();
			String ts =  hashMap.get("ts").toString();
			String cl =  hashMap.get("cl").toString();
		
			// Cuts url at its first "?" only when that "?" is at index 2 or later; a url with no
			// "?" is kept whole. Repeating this for each row changes nothing after the first cut.
			int temp = url.indexOf("?");
			if(temp > 1) {
				   url = url.substring(0, temp);
			}
			
			// seek log 추가
			String st = getSeekLmsData(cid, id);
			// When a seek entry exists for this cid, its text is joined after "&" at the end of
			// the row's entry.
			if(st != null && st.length() > 0) {
				params +="ts="+ts+"&tm="+tm+"&rt="+rt+"&cl="+cl+"&userid="+userid+"&pos="+pos+"&cid="+cid+"&"+st+"<CR><LF>";
			}else {
				params +="ts="+ts+"&tm="+tm+"&rt="+rt+"&cl="+cl+"&userid="+userid+"&pos="+pos+"&cid="+cid+"<CR><LF>";
			}
			
			Logger.i("getLmsDataPost params : "+params);
			// With more than one row, every cid is followed by a comma, so rows a and b give
			// "a,b,"; a single row gives "a".
			cid_list +=cid + (getLMSInfoList.size() > 1 ? "," : "");
		}
		
		if(getLMSInfoList.size() > 0 ) {
			Logger.i("URL : "+url);
			Logger.i("PARAMS : "+params);
			Logger.i("SEND_LMS");
		}
		
		boolean isNetwork = false;
		if(system_manager != null) {
			isNetwork = system_manager.isAllNetworkEnable(context);
		}

		// Holds the stripped url, the body, the customer id and the cid list; the body starts with
		// "ts=", so it is sent as an LMSRequest.
		final String[] lms_params = {url,params, id, cid_list};

		// Rows are deleted from the database only after the request reports success. With the
		// network off, nothing is deleted or sent.
		if(isNetwork) {
			if(getLMSInfoList.size() > 0 ) {
				RunLMSRequest(new LMSRequest.LMSListener() {
					
					@Override
					public void getResult(int state, String[] params) {
						if(state == LMSRequest.SUCCESS) {
							// Deletes both the LMS row and the seek row for each cid that was read
							// before sending, each in its own try so that one failed delete does
							// not stop the rest. Rows stored after that read stay in the database.
							for (HashMap<String, Object> hashMap : getLMSInfoList) {
								// TODO LMS 성공하면 DB를 삭제해야함....
								String cid = (String)hashMap.get("cid");
								try {
									content_manager.deleteLMSData(id,cid);
									
									content_manager.deleteSeekLMSData(id,cid);
									Logger.d("LMS Remove " + "[ CP : [" + id +"] CID : [" + cid +"]]");
								} catch (Exception e) {
									Logger.e("LMS DB DELETE ERROR", e);
								}
							}
						}else {
							Logger.d("LMS RETURN FAIL");
						}
						
						request = null;
						CDNLMSManager.this.RunLMSPosition(0, 0);
					}
				}, false, lms_params);
			}
		}
	}
	
	/**
	 * Like the other update methods, this needs customerid and cid from an earlier addLmsData or
	 * addSeekLmsData call.
	 */
	public void updateLmsTSData(String ts) throws Exception {
		if(customerid!= null && cid != null){
			content_manager.setLMS_TSUpdate(ts, customerid, cid);
		}
	}
	
	/**
	 * Adds tm to the stored total instead of replacing it, and only when exactly one row matches:
	 * stored "120" plus tm 30 saves 150. The stored value is read as a String and parsed, so a
	 * non-numeric value throws to the caller.
	 */
	public void updateLmsTMData(int tm) throws Exception {
		if(customerid!= null && cid != null){
			
			ArrayList<HashMap<String, Object>> getLMSTMInfoList =	content_manager.getLMSTMInfo(customerid,  cid);
			if(getLMSTMInfoList == null) {
				return;
			}
			long settm = 0;
			if(getLMSTMInfoList.size() == 1) {
				String oldtm = (String)getLMSTMInfoList.get(0).get("tm");
				long old_tm  = Long.parseLong(oldtm);
				settm = tm+old_tm;
				Logger.i("TM : "+settm);
				content_manager.setLMS_TMUpdate(settm, customerid, cid);
			}
		}
	}
	/**
	 * Accumulates rt the same way tm is accumulated: stored "40" plus rt 5 saves 45, again only
	 * when exactly one row matches.
	 */
	public void updateLmsRTData(int rt) throws Exception {
		if(customerid!= null && cid != null){
			
			ArrayList<HashMap<String, Object>> getLMSRTInfoList =	content_manager.getLMSRTInfo(customerid,  cid);
			if(getLMSRTInfoList == null) {
				return;
			}
			long setrt = 0;
			if(getLMSRTInfoList.size() == 1) {
				String oldrt = (String)getLMSRTInfoList.get(0).get("rt");
				long old_rt  = Long.parseLong(oldrt);
				setrt = rt+old_rt;
				Logger.i("RT : "+setrt);
				content_manager.setLMS_RTUpdate(setrt, customerid, cid);
			}
		}
	}
	
	/**
	 * Writes duration only when the stored cl is null, empty or below 1000. For example, a stored
	 * "500" is replaced by 3600000, while a stored "1500" is kept. Nothing changes unless exactly
	 * one row matches.
	 */
	public void updateLmsContentDuration(long duration) throws Exception {
		if(customerid!= null && cid != null){
			ArrayList<HashMap<String, Object>> getLMSDurationList =	content_manager.getLMSDuration(customerid,  cid);
			if(getLMSDurationList == null) {
				return;
			}
			if(getLMSDurationList.size() == 1) {
				if(getLMSDurationList.get(0).get("cl") == null) {
					content_manager.setLMS_DurationUpdate(duration, customerid, cid);
				}else {
					String oldduration = (String)getLMSDurationList.get(0).get("cl");
					if(oldduration.length() == 0) {
						content_manager.setLMS_DurationUpdate(duration, customerid, cid);
					}else {
						long old_duration  = Long.parseLong(oldduration);
						if(old_duration < 1000){
							Logger.i("oldduration : "+old_duration);
							content_manager.setLMS_DurationUpdate(duration, customerid, cid);
						}
					}
				}
			}
		}
	}
	
	/**
	 * pos overwrites the stored position; unlike tm and rt, it is not added to the old value.
	 */
	public void updateLmsPOSData(int pos) throws Exception {
		if(customerid!= null && cid != null){
			content_manager.setLMS_POSUpdate(pos, customerid, cid);
		}
	}
	
	/**
	 * Records the ids like addLmsData, but inserts a seek row only when none exists; an existing
	 * row keeps its st until updateSeekLmsData is called.
	 */
	public void addSeekLmsData(String customerid, String userid,String cid,String st) throws Exception {
		this.customerid = customerid;
		this.userid = userid;
		this.cid = cid;
		
		if(content_manager == null) {
			return;
		}
		if(content_manager.getSeekLMSInfoCount(customerid,  cid) == 0) {
			content_manager.setSeekLMSAdd(customerid, userid, cid, st);
		}
			
	}
	
	/**
	 * Uses userid as well as customerid and cid from the last add call.
	 */
	public void updateSeekLmsData(String st) throws Exception {
		if(customerid!= null && cid != null){
			content_manager.setSeekLMSUpdate(customerid, userid, cid, st);
		}
	}
	
	/**
	 * Returns st from the first row only. It returns "" when the query throws, returns null, or
	 * returns an empty list. Arguments are passed through in the order (vcid, id), and
	 * getLmsDataPost calls it with (cid, customer id).
	 */
	public String getSeekLmsData(String vcid,String id){
		String result="";
		ArrayList<HashMap<String, Object>> getLMSInfoList = null;
		try {
			getLMSInfoList=  content_manager.getSeekLMSInfo(vcid,id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(getLMSInfoList == null) {
			Logger.i("getSeekLmsData null");
			return "";
		}else {
			for (HashMap<String, Object> hashMap : getLMSInfoList) {
			   result = hashMap.get("st").toString();
			   Logger.i("getSeekLmsData st="+result);
			   break;
			}
		}
		return result;
	}
	
	/**
	 * Posts every stored seek row for customer id as one body of entries
	 * "userid=u&cid=c&<st><CR><LF>", with the url cut at "?" and the cid list built as in
	 * getLmsDataPost. Nothing is queued while the network is off or the list is empty.
	 */
	public void getSeekLmsDataPost(String url, String id) throws Exception {
		ArrayList<HashMap<String, Object>>  getLMSInfoList=  content_manager.getSeekLMSInfoList(id);
		if(getLMSInfoList == null) {
			return;
		}
		String params = "";
		String cid_list = "";
		for (HashMap<String, Object> hashMap : getLMSInfoList) {
			String userid = (String)hashMap.get("userid");
			String cid = (String)hashMap.get("cid");
			String st =	 hashMap.get("st").toString();
			
			int temp = url.indexOf("?");
			if(temp > 1) {
				   url = url.substring(0, temp);
			}
			
			params +="userid="+userid+"&cid="+cid+"&"+st+"<CR><LF>";
			Logger.i("getSeekLmsDataPost params : "+params);
			cid_list +=cid + (getLMSInfoList.size() > 1 ? "," : "");
		}
		
		if(getLMSInfoList.size() > 0) {
			Logger.i("URL : "+url);
			Logger.i("PARAMS : "+params);
			Logger.i("SEND_LMS");
		}
		
		boolean isNetwork = false;
		if(system_manager != null) {
			isNetwork = system_manager.isAllNetworkEnable(context);
		}

		final String[] lms_params = {url,params, id, cid_list};

		// Seek rows are deleted only after the request reports success. Nothing happens while
		// the network is off.
		if(isNetwork) {
			if(getLMSInfoList.size() > 0) {
				RunLMSRequest(new LMSRequest.LMSListener() {

					@Override
					public void getResult(int state, String[] params) {
						// Only seek rows are deleted here; the LMS rows handled by getLmsDataPost
						// are left alone.
						if(state == LMSRequest.SUCCESS) {
							for (HashMap<String, Object> hashMap : getLMSInfoList) {
								// TODO LMS 성공하면 DB를 삭제해야함....
								String cid = (String)hashMap.get("cid");
								try {
									content_manager.deleteSeekLMSData(id,cid);
									Logger.d("deleteSeekLMSData Remove " + "[ CP : [" + id +"] CID : [" + cid +"]]");
								} catch (Exception e) {
									Logger.e("LMS DB DELETE ERROR", e);
								}
							}
						}
						// Delegates to the class's own callback, which clears request and starts
						// the next entry whether the state was success or failure.
						CDNLMSManager.this.getResult(state, params);
					}
				}, false, lms_params);
			}
		}
	}
	
	/**
	 * Default callback for requests queued with this as listener. Both branches clear request and
	 * start the queue head, so the next entry runs whatever the state.
	 */
	@Override
	public void getResult(int state, String[] params) {
		
		Logger.d("LMS SUCCESS getResult["+state+"]");
		if(!isStream ) {
			request = null;
			RunLMSPosition(0, 0);
		}else {
			request = null;
			RunLMSPosition(0, 0);
		}

	}

}

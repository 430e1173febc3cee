/*
 * Extends the download context with local download state: sizes, root path, session, rights dates,
 * play count and playtime. Instances come from a parent context, another instance, a stored row
 * map or JSON. Each route copies fields through the setters, so URLs and content paths are
 * normalized on the way in. toString gives the media file location under the root path.
 * getContentRightXML turns the stored rights into an XML result, or null when they are incomplete.
 */
package com.ixlefen.sdk.dao;

import com.ixlefen.sdk.manager.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadInfo extends DownLoadContext {
	private int interval = 0;
	private long totalSize = 0;
	private long writeSize = 0;
	private Session session;
	private long rightSize = 0;
	private String rootPath = "";
	private String last_modified = "";
	private String startDate = "";
	private String endData = "";
	/**
	 * -1 is the lowest value getContentRightXML accepts; anything lower makes it return null.
	 */
	private int PlayCount = -1;
	private int DownloadPlaytime = 0;
	
	public DownLoadInfo(){
		super();
	}
	
	/**
	 * Copies only the user, customer, child customer, list URL, subtitle URL and context string.
	 * cId, content path, sizes, session and rights keep their defaults.
	 */
	public DownLoadInfo(DownLoadContext dlco) throws UnsupportedEncodingException{
		setUserId(dlco.getUserId());
		setCustomerId(dlco.getCustomerId());
		setChilddcustomerId(dlco.getChilddcustomerId());
		setDownloadListUrl(dlco.getDownloadListUrl());		
		setSubtitleUrl(dlco.getSubtitleUrl());
		setDownloadContext(dlco.getDownloadContext());		
	}
	
	public DownLoadInfo(DownLoadInfo dli){
		setUserId(dli.getUserId());
		setCustomerId(dli.getCustomerId());
		setChilddcustomerId(dli.getChilddcustomerId());
		setDownloadListUrl(dli.getDownloadListUrl());		
		setSubtitleUrl(dli.getSubtitleUrl());
		setDownloadContext(dli.getDownloadContext());		
	}
	
	/**
	 * Each value is cast to String, so a row holding another type throws ClassCastException. A
	 * missing downloadListUrl throws NullPointerException in the URL setter.
	 */
	public DownLoadInfo(HashMap<String, Object> row) throws UnsupportedEncodingException{
		setcId((String)row.get("cId"));
		setUserId((String)row.get("userId"));
		setCustomerId((String)row.get("customerId"));
		setChilddcustomerId((String)row.get("childcustomerid"));		
		setDownloadListUrl((String)row.get("downloadListUrl"));
		setContentPath((String)row.get("contentPath"));
		setSubtitleUrl((String)row.get("subtitleUrl"));
		setDownloadContext((String)row.get("downloadContext"));
		setRootPath((String)row.get("filepath"));
		String pt = (String)row.get("playtime");
		// An absent or empty playtime leaves DownloadPlaytime at 0; a non-numeric one throws
		// NumberFormatException.
		if( pt != null&&  pt.length() > 0 )
		{
			setDownloadPlaytime(Integer.parseInt(pt));
		}
	}
	
	public DownLoadInfo(JSONObject obj) throws JSONException {
		super(obj);
	}
	
	/**
	 * Splits on literal '+', URL-decodes each piece and rejoins with '+', so a plus stays a plus
	 * instead of becoming the space URLDecoder would make it. For example, "a%20b+c%2Fd" becomes
	 * "a b+c/d". If any piece fails to decode, the error is logged and the undecoded input is
	 * stored.
	 */
	@Override
	public void setContentPath(String contentPath) {
		try {
			Logger.d("setContentPath :" + contentPath);
			String[] data = contentPath.split(Pattern.quote("+"));
			String src = "";
			String content = "";
			int idx = 0;
			for(idx = 0 , src = data[0] ; idx < data.length ; idx++)
			{
			src = data[idx];
			content += URLDecoder.decode(src, "utf-8") ;
			if( idx  !=  data.length-1 )
				content += "+";
			}
			Logger.d("setContentPath 1111:" + content);
			
			// Reached only when every piece decoded, so a partial decode is never stored.
			contentPath = content;
		} catch (UnsupportedEncodingException e){
			//UnsupportedEncodingException:
			Logger.e( "URLDECODE : Decode Error");
			e.printStackTrace();
		} catch (IllegalArgumentException e){
			//IllegalArgumentException:
			//Illegal hexadecimal digit %3 at index 1 in uri component
			Logger.e( "URLDECODE : Decode Error");
			e.printStackTrace();
		} catch (Exception e){
			Logger.e( "URLDECODE : Decod Error" + e.toString());
		}
		super.setContentPath(contentPath);
	}

	public void setRootPath(String downloadPath) {
		rootPath = downloadPath;
	}

	public String getRootPath() {
		return rootPath;
	}

	public long getRightSize() {
		return rightSize;
	}

	public void setRightSize(long rightSize) {
		this.rightSize = rightSize;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public long getWriteSize() {
		return writeSize;
	}

	public void setWriteSize(long writeSize) {
		this.writeSize = writeSize;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	/**
	 * Builds rootPath/customerId/cId.mp4; for example, root "/data", customer "c1" and cId "42"
	 * give "/data/c1/42.mp4".
	 */
	@Override
	public String toString() {
		String filePath = "/" + this.getcId() + ".mp4";
		return rootPath + "/" + this.getCustomerId() + filePath;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public  String getEndDate(){
		return endData;
	}
	
	public int  getPlayCount(){
		return PlayCount;
	}
	
	public void setStartDate(String _startDate ){
		startDate = _startDate;
	}
	
	public void setEndDate(String _endDate){ 
		endData = _endDate;
	}
	
	public void setPlayCount(int _PlayCount){
		PlayCount = _PlayCount;
	}	
	
	/**
	 * Returns null unless both dates are non-empty and PlayCount is at least -1. Otherwise it
	 * returns a fixed result with operation_code 000 whose rights hold the play term and the
	 * count, e.g. "<play_count>3</play_count>". The dates are inserted as given.
	 */
	public String getContentRightXML(){
		String content= null;
		
		if( startDate.isEmpty() == true )
			return null;
		
		if( endData.isEmpty() == true )
			return null;
		
		if( PlayCount < -1 )
			return null;
		
		String restultStar = "<?xml" + " version=\"1.0\"" + " encoding=\"utf-8\"?>" + "<result>";
		
		String operationCode = "<operation_code>000</operation_code>";
		
		String rightsStart = "<rights>";
		String rigntsPlayTerm = "<play_term>";
		String start = "<start_date>";
		start += startDate;
		String startEnd = "</start_date>";
		
		String end = "<end_date>";
		end += endData;
		String endEnd = "</end_date>";
		
		String playTermEnd = "</play_term>";
		
		String PlayCntStart =  "<play_count>";
		PlayCntStart += PlayCount ;
		String PlayCntEnd =  "</play_count>";
		
		String rightsEnd = "</rights>";
		String resultEnd = "</result>";
		
		
		
		content = restultStar;
		content += operationCode;
		
		content += rightsStart;
		content += rigntsPlayTerm;
		content += start;
		content += startEnd;
		
		content += end;
		content += endEnd;
		
		content += playTermEnd;
		
		content += PlayCntStart;
		content += PlayCntEnd;
		
		content += rightsEnd;
		content += resultEnd;
			
		return content;
	}
	
	public String getLast_modified() {
		return last_modified;
	}

	public void setLast_modified(String last_modified) {
		this.last_modified = last_modified;
	}

	public int getDownloadPlaytime(){
		return DownloadPlaytime;
	}
	
	public void setDownloadPlaytime(int inperiod){
		DownloadPlaytime = inperiod;
	}
}

package com.ixlefen.sdk.dao;

import org.json.JSONException;
import org.json.JSONObject;

//元のjson情報を保持
public class DownLoadContext {
	private String cId = "";
	private String userId = "";
	private String customerId = "";
	private String downloadListUrl = "";
	private String redirectdownloadListUrl = "";
	private String subtitleUrl = "";
	private String contentPath = "";
	private String xmlData = "";
	private String downloadContext = "";
	private WaterMarkInfo wm_info = null;
	private String childdcustomerId = "";
		
	public DownLoadContext(){
		 wm_info = null; 
	}

	/**
	 * getString throws JSONException if any of the four keys is missing, so a partly filled object
	 * never escapes this constructor.
	 */
	public DownLoadContext(JSONObject jsonInfo) throws JSONException {
		JSONObject obj = jsonInfo.getJSONObject("downloadcontext");
		setUserId(obj.getString("userid"));
		setCustomerId(obj.getString("customerid"));
		setChilddcustomerId(obj.getString("childcustomerid"));
		setDownloadListUrl(obj.getString("download_list_url"));
		 wm_info = null; 
		wm_info = new WaterMarkInfo();
		wm_info.waterMarkSet(jsonInfo);
		// A WaterMarkInfo without a watermark is dropped, so callers test getWMInfo for null
		// rather than calling hasWaterMark.
		if( wm_info.hasWaterMark() != true ){
			wm_info = null;
		}
	}
	
	public String getDownloadContext() {
		return downloadContext;
	}
	
	public WaterMarkInfo getWMInfo(){
		return wm_info;
	}

	public void setDownloadContext(String downloadContext) {
		this.downloadContext = downloadContext;
	}

	public String getXmlData() {
		return xmlData;
	}

	public void setXmlData(String xmlData) {
		this.xmlData = xmlData;
	}

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	
	public String getChilddcustomerId() {
		return childdcustomerId;
	}

	public void setChilddcustomerId(String childdcustomerId) {
		this.childdcustomerId = childdcustomerId;
	}

	public String getDownloadListUrl() {
		return downloadListUrl;
	}

	public void setDownloadListUrl(String downloadListUrl) {
		this.downloadListUrl = downloadListUrl;
		if( this.downloadListUrl.startsWith("http://"))
		{
			this.downloadListUrl =  "http://" + this.downloadListUrl.substring(7).replaceAll("//", "/"); 
		}
	}
	
	
	public String getRedirectDownloadListUrl() {
		return redirectdownloadListUrl;
	}

	/**
	 * Same slash cleanup as setDownloadListUrl.
	 */
	public void setRedirectDownloadListUrl(String redirectdownloadListUrl) {
		this.redirectdownloadListUrl = redirectdownloadListUrl;
		if( this.redirectdownloadListUrl.startsWith("http://"))
		{
			this.redirectdownloadListUrl =  "http://" + this.redirectdownloadListUrl.substring(7).replaceAll("//", "/"); 
		}
	}

	public String getSubtitleUrl() {
		return subtitleUrl;
	}

	public void setSubtitleUrl(String subtitleUrl) {
		this.subtitleUrl = subtitleUrl;
	}

	public String getContentPath() {
		return contentPath;
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}
	
}

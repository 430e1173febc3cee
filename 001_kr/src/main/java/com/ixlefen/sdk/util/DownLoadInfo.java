/*
 * Holds one download's state on top of DownLoadContext: progress sizes, a state code, error text,
 * retry and option flags, and play rights. The constructors fill the inherited fields from a
 * DownLoadContext, another DownLoadInfo, a string map or a JSON object, and setContentPath
 * URL-decodes a path before storing it in the parent. toString builds the file location from root
 * path, customer id and cId. getContentRightXML turns the stored dates and play count into a
 * rights XML document.
 */
package com.ixlefen.sdk.util;

import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.DownLoadContext;
import com.ixlefen.sdk.dao.Session;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadInfo  extends DownLoadContext{
	private String errMsg;
	private boolean userCancel = false;
	private boolean deleteStack = false;
	private Session session;
	/**
	 * Prefix that setErrmsg strips from error messages; setExceptionTag can replace it.
	 */
	private String ERROR_TAG = "<so>CDN</so>";
	/**
	 * Holds one of the constants READY, RUNNING, COMPLET, ERROR or SDCARD_ERROR.
	 */
	private int state = READY;
	private String debugMsg;
	private boolean networkAlive = false;
	private int interval = 0;
	private float totalSize = 0f;
	private float writeSize = 0f;
	private long rightSize = 0l;
	private boolean autoDownLoad = true;
	private String rootPath = "";	
	private boolean isRetryBtn = false;
	private boolean isRetrySingle = false;
	private boolean isModifyChange = false;
	private int resolution = 1;
	private boolean overWrite = false;
	private boolean updateRight = false;
	private int playtime = 0;

	private String startDate = "";
	private String endData = "";
    /**
     * Defaults to -1, the lowest count getContentRightXML still accepts.
     */
    private int PlayCount = -1;
	
	public int getDownloadPlayTime() {
		return playtime;
	}
	public void setDownloadPlayTime(int playtime) {
		this.playtime = playtime;
	}		
	public boolean getDownloadupdateRight(){
		return updateRight;
	}	
	public void setDownloadupdateRight(boolean use){
		updateRight = use;
	}

    public boolean getDownloadoverWrite() {
		return overWrite;
	}
	public void setDownloadoverWrite(boolean use) {
		overWrite = use;
	}
	
	public int getDownloadResolution() {
		return resolution;
	}
	public void setDownloadResolution(int resolution) {
		this.resolution = resolution;
	}
	@Override
	public void setContentPath(String contentPath) {
		try {
            String tempStr = "";
            Logger.d("setContentPath :" + contentPath);
            final String ENC_SPLIT = "+";
			// decode each part separately so literal '+' separators survive
			String[] parts = contentPath.split(Pattern.quote(ENC_SPLIT));
			int i = 0;
			for (String str : parts) {
				str = URLDecoder.decode(str, "utf-8");
				tempStr += str;
				if (i != parts.length-1) {
                    tempStr += ENC_SPLIT;
				}
				i++;
			}
            Logger.d("setContentPath 1111:" + tempStr);
            contentPath = tempStr;
			
		} catch (UnsupportedEncodingException e) {
			Logger.e("URLDECODE : Decode Error");
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			Logger.e("URLDECODE : Decode Error");
			e.printStackTrace();
		} catch (Exception e) {
			Logger.e("URLDECODE : Decod Error" + e.toString());
		}
		super.setContentPath(contentPath);
	}
	public boolean isAutoDownLoad() {		
		return autoDownLoad;
	}
	public void setAutoDownLoad(boolean autoDownLoad) {
		this.autoDownLoad = autoDownLoad;
	}
	
	
	
	public void setExceptionTag(String tags) {
		ERROR_TAG = tags;
	}
	public void setRootPath(String path) {
		rootPath = path;
	}
	public String getRootPath() {
		return rootPath;
	}

	public boolean isNetworkAlive() {
		return networkAlive;
	}
	public void setNetworkAlive(boolean networkAlive) {
		this.networkAlive = networkAlive;
	}

	public DownLoadInfo() {

	}

	/**
	 * Copies user, customer, list URL, subtitle URL and download context; cId and content path
	 * stay unset.
	 */
	public DownLoadInfo(DownLoadContext context) throws UnsupportedEncodingException {
		this.setUserId(context.getUserId());
		this.setCustomerId(context.getCustomerId());
		this.setDownloadListUrl(context.getDownloadListUrl());
		this.setSubtitleUrl(context.getSubtitleUrl());
		this.setDownloadContext(context.getDownloadContext());
	}

	/**
	 * The content path goes straight to the parent, so this class does not URL-decode an already
	 * decoded path again. State, sizes, error text and rights fields keep their defaults.
	 */
	public DownLoadInfo(DownLoadInfo info) {
		this.setcId(info.getcId());
		this.setUserId(info.getUserId());
		this.setCustomerId(info.getCustomerId());
		this.setDownloadListUrl(info.getDownloadListUrl());
		this.setSubtitleUrl(info.getSubtitleUrl());
		this.setDownloadContext(info.getDownloadContext());
		super.setContentPath(info.getContentPath());
		this.setRootPath(info.getRootPath());
		this.setDownloadPlayTime(info.getDownloadPlayTime());

		this.setDownloadResolution(info.getDownloadResolution());
		this.setDownloadoverWrite(info.getDownloadoverWrite());
		this.setDownloadupdateRight(info.getDownloadupdateRight());

	}

	/**
	 * Every value must be a String. A missing PLAYTIME, RESOLUTION, OVERWRITE or UPDATERIGHT makes
	 * parseInt throw NumberFormatException. For OVERWRITE and UPDATERIGHT, any nonzero number
	 * means true, and contentPath is decoded through setContentPath.
	 */
	public DownLoadInfo(HashMap<String, Object> map) throws UnsupportedEncodingException {
		this.setcId((String) map.get("cId"));
		this.setUserId((String) map.get("userId"));
		this.setCustomerId((String) map.get("customerId"));
		this.setDownloadListUrl((String) map.get("downloadListUrl"));
		this.setContentPath((String) map.get("contentPath"));

		this.setSubtitleUrl((String) map.get("subtitleUrl"));

		this.setDownloadContext((String) map.get("downloadContext"));
		this.setRootPath((String) map.get("filepath"));
		this.setDownloadPlayTime(Integer.parseInt((String) map.get("PLAYTIME")));
		this.setDownloadResolution(Integer.parseInt((String) map.get("RESOLUTION")));
		this.setDownloadoverWrite(Integer.parseInt((String) map.get("OVERWRITE")) == 0 ? false : true);
		this.setDownloadupdateRight(Integer.parseInt((String) map.get("UPDATERIGHT")) == 0 ? false : true);

	}
	
	/**
	 * Only the parent reads the JSON; this class's own fields keep their defaults.
	 */
	public DownLoadInfo(JSONObject j ) throws JSONException {
		super(j);

	}
	

	public boolean isUserCancel() {
		return userCancel;
	}
	public void setUserCancel(boolean userCancel) {		
		this.userCancel = userCancel;
	}
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}

	@Override
	public String toString() {
		// Example: root "/data/x", customer "c1" and cId "42" give "/data/x/c1/42.mp4".
		return this.getRootPath() + "/" + this.getCustomerId() + "/" + this.getcId() + ".mp4";
	}
	/**
	 * The raw text is kept as the debug message before the tag is stripped, e.g.
	 * "<so>CDN</so>Timeout" is stored as "Timeout". replaceAll treats the tag as a regex, and null
	 * passes through unchanged.
	 */
	public void setErrmsg(String errmsg) {
		debugMsg(errmsg);
		if(errmsg != null && errmsg.startsWith(ERROR_TAG)) {
			errmsg = errmsg.replaceAll(ERROR_TAG, "");
		} 
		this.errMsg = errmsg;
	}
	public String getDebugMsg() {
		return debugMsg;
	}
	public void debugMsg(String debugMsg) {
		this.debugMsg = debugMsg;
	}
	/**
	 * Logs and assigns only when the state actually changes.
	 */
	public void setState(int state) {
		if (this.state == state) return;

		Logger.d("INFO STATE CHANGED :" + this.state + " ==> " + state);
		this.state = state;
	}
	

	/**
	 * Returns the same value as getState.
	 */
	public int getStatus() {
		return state;
	}
	public int getState() { return state; }
	public String getCId() { return getcId(); }
	public boolean isDeleteStackHistory() {
		return deleteStack;
	}
	public boolean getDeleteStack() { return deleteStack; }
	public boolean isDeleteStack() { return deleteStack; }
	public void setDeleteStack(boolean deleteStack) {
		this.deleteStack = deleteStack;
	}
	public static final int READY 	= 0;
	public static final int RUNNING = 1;
	public static final int COMPLET = 2;

	public static final int SDCARD_ERROR = -2;
	public static final int ERROR = -1;
	public String getErrmsg() {
		return errMsg;
	}
	public float getTotalSize() {
		return totalSize;
	}
	public void setTotalSize(float totalSize) {
		this.totalSize = totalSize;
	}
	public float getWriteSize() {
		return writeSize;
	}
	public void setWriteSize(float writeSize) {
		this.writeSize = writeSize;
	}
	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	public long getRightSize() {
		return rightSize;
	}
	public void setRightSize(long rightSize) {
		this.rightSize = rightSize;
	}
    public boolean isModifyChange() {
        return isModifyChange;
    }

    public void setModifyChange(boolean isModifyChange) {        
        this.isModifyChange = isModifyChange;
    }
	public boolean isRetrySingle() {
		return isRetrySingle;
	}
	public void setRetrySingle(boolean isRetry) {
		this.isRetrySingle = isRetry;
	}
	public boolean isRetryBtn() {
		return isRetryBtn;
	}
	public void setRetryBtn(boolean isRetryBtn) {
		this.isRetryBtn = isRetryBtn;
	}
    
    public String getStartDate(){ return startDate; }
    public String getEndDate(){ return endData; }
    public int getPlayCount(){ return PlayCount; }

    public void setStartDate(String date){ startDate = date; }
    public void setEndDate(String date){ endData = date; }
    public void setPlayCount(int count){ PlayCount = count; }

    /**
     * Returns "" if either date is empty or the play count is below -1. Dates and count are
     * inserted as they are, without XML escaping, under a fixed operation_code of 000; a count of
     * 3 becomes <play_count>3</play_count>.
     */
    public String getContentRightXML()
    {
        if(startDate.isEmpty()) return "";
        if(endData.isEmpty()) return "";
        if(PlayCount < -1) return "";

        String xml = "";
        xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        xml += "<result>";
        xml += "<operation_code>000</operation_code>";
        xml += "<rights>";
        xml += "<play_term>";
        xml += "<start_date>";
        xml += startDate;
        xml += "</start_date>";
        xml += "<end_date>";
        xml += endData;
        xml += "</end_date>";
        xml += "</play_term>";
        xml += "<play_count>";
        xml += PlayCount;
        xml += "</play_count>";
        xml += "</rights>";
        xml += "</result>";
        return xml;
    }
}

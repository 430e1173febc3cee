/*
 * Holds session data for a content download: ids, hash values, content size and a header with its
 * length, plus a DRM flag. The JSON constructor reads ids and hashes from the nested "session"
 * object and the size and header fields from the top level. setErrorCode clears the DRM flag when
 * given the signature-mismatch code. getUpdateSessionData writes the four session values back out
 * as {"session":{...}}.
 */
package com.ixlefen.sdk.dao;

import com.ixlefen.movieplayer.CDN_ERCODE;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//SessionInfo
public class Session {
	
	private String sid;
	private String tid;
	private int hash;
	private int tid_hash_count;
	private String contenturl;
	private long RangeStart;
	private int dldrmheaderlength;
	private long contentsize;
	private int errorCode;
	private String dldrmheader;
	/**
	 * Starts true and becomes false only through setIsDRM or a signature-mismatch error code.
	 */
	private boolean isdrm = true;

	/**
	 * Any exception is swallowed, so fields read before the failure keep their values and the rest
	 * stay null or 0.
	 */
	public Session(JSONObject jsonInfo){
		try {
			JSONObject obj = jsonInfo.getJSONObject("session");
			isdrm = true;
			setSid(obj.getString("sid"));
			setTid(obj.getString("tid"));
			setHash(obj.getInt("hash"));
			set_tid_Hash_count(obj.getInt("tid_hash_count"));
			setDldrmheaderlength(jsonInfo.getInt("dldrmheaderlength"));
			setContentsize(jsonInfo.getLong("contentsize"));
			setDldrmheader(jsonInfo.getString("dldrmheader"));		
			
		} catch (Exception e){
			
		}
	}
	
	public Session(){
		RangeStart = 0;
	}
	
	public int getErrorCode(){
		return errorCode;
	}
	
	/**
	 * Clears the DRM flag on a signature mismatch; no other code sets it back to true.
	 */
	public void setErrorCode(int v){
		errorCode = v;
		
		if( errorCode     == 	CDN_ERCODE .CDDR_DL_SIGNATURE_MISMATCH )
			setIsDRM( false );
	}
	
	public boolean getIsDRM(){
		return isdrm;
	}
	
	public void setIsDRM(boolean v){
		isdrm = v;
	}
	
	public int getHash() {
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}
	
	public void set_tid_Hash_count(int v) {
		tid_hash_count = v;
	}
	
	public int get_tid_Hash_count() {
		return tid_hash_count;
	}
	
	public String getContentUrl() {
		return contenturl;
	}
	
	public void setContentUrl(String contenturl) {
		this.contenturl = contenturl;
	}

	public int getDldrmheaderlength() {
		return dldrmheaderlength;
	}

	public void setDldrmheaderlength(int dldrmheaderlength) {
		this.dldrmheaderlength = dldrmheaderlength;
	}

	public long getContentsize() {
		return contentsize;
	}

	public void setContentsize(long contentsize) {
		this.contentsize = contentsize;
	}


	public String getDldrmheader() {
		return dldrmheader;
	}

	public void setDldrmheader(String dldrmheader) {
		this.dldrmheader = dldrmheader;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}
	
	/**
	 * Nests sid, tid, hash and tid_hash_count under "session"; the other fields are not included.
	 */
	public String getUpdateSessionData() {
		Map<String,Object> root = new HashMap<String,Object>();			
		root.put("sid", sid);
		root.put("tid", tid);
		root.put("hash", hash);
		root.put("tid_hash_count",tid_hash_count);
		JSONObject sessionJson = new JSONObject(root);
		
		root = new HashMap<String,Object>();		
		root.put("session", sessionJson);
		return new JSONObject(root).toString();
	}
	
	public long getRangeStart() {
		return RangeStart;
	}

	public void setRangeStart(long RangeStart) {
		this.RangeStart = RangeStart;
	}
	
}

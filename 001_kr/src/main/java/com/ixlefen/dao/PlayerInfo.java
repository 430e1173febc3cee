/*
 * Holds the settings for one playback session, built either from an Android Intent's extras or
 * from a URI plus a list of VideoInfo entries. setScheme splits a streaming URI at "?" into a base
 * and a parameter string. playerInfoSet later parses that "&"-separated string into bookmark, LMS,
 * section, progress, subtitle, device and seek settings, decoding several values as EUC-KR. With a
 * playlist, the selected VideoInfo is copied into the flat fields by setPlayerInfo(VideoInfo), and
 * the navigation methods move playPos and copy again. isFile decides whether playUrl comes
 * straight from the URI or from the stream path plus params, so setFile must run before setScheme.
 */
package com.ixlefen.dao;

import android.content.Intent;

import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.WaterMarkInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;

public class PlayerInfo {
	private String scheme					= null;
	private String params					= null;
	private String playUrl					= null;
	private String contentPath				= null;
	private String contentName				= null;
	private String returnUrl 				= null;
	/**
	 * Unlike the other strings these start as empty strings, so before any parsing their getters
	 * return "" rather than null.
	 */
	private String bookmarkUrl 				= "";
	private String bookmarkPos 				= "";
	private String bookmarkData 			= "";

	private String smiUrl					= null;
	private String smiPath					= null;
	
	/**
	 * Forced true for file playback; for streams it comes from the playlist entry or the
	 * bookmark_use token.
	 */
	private boolean hasBookmark = false;
	
	/**
	 * Becomes true on any setMegaLMInterval call, even when the parsed interval is 0.
	 */
	private boolean hasMegaLMInterval = false;
	private int megaLMInterval = 0;
	private String megaLMSUrl;
	private String megaLMSParam;
	private boolean lmsOption = false;

	private boolean hasProgress = false;
	/**
	 * Held in milliseconds, because setProgressInt scales the value it is given by 1000.
	 */
	private long progressInt = 0;
	
	/**
	 * The current playlist entry; setPlayerInfo(VideoInfo) keeps its selected flag true and clears
	 * the flag on the entry it replaces.
	 */
	private VideoInfo playerInfo;
	private boolean isNative=false;
	private boolean isFile=false;
	/**
	 * Comes from the "pos" extra; hasPos treats 0 as no position.
	 */
	private int pos=0;
	private boolean isContinuePlay=false;
	
	/**
	 * Set by a matching customer id during file playback or by a MasterKey token; nothing in this
	 * class sets it back to false.
	 */
	private boolean isSWMode=false;
	
	private ArrayList<VideoInfo> playList = null;
	/**
	 * Index into playList of the current entry; only setPlayPos changes it, and only to an index
	 * below the list size.
	 */
	private int playPos = 0;
	private WaterMarkInfo waterMarkInfo = null;
	private String appPlayFilepath;
	private String appPlayCustomer;
	private String appUserId;
	private String appCid;

	public PlayerInfo(Intent it){
		setPlayerInfo(it);
	}
	

	/**
	 * setFile runs before setScheme because setScheme branches on isStreaming. After logging every
	 * entry, the entry flagged as selected becomes current, or the first entry if none is flagged.
	 */
	public PlayerInfo(String uri, boolean isFile,ArrayList<VideoInfo> playList){
		setFile(isFile);
		setScheme(uri);
		this.playList = playList;
		if(playList!=null){
			final String logTag = "setPlayList VideoInfo Enum ";
			Logger.i(logTag+"Start");
			Iterator<VideoInfo> iter = this.playList.iterator();
			VideoInfo info = null;
			while(iter.hasNext()){
				info = iter.next();
				Logger.videoInfo(info);
			}
			Logger.i(logTag+"End");
		}
		if(this.playList != null && this.playList.size()>0){
			// getSelectPos returns the list size when no entry is flagged, so the range check
			// falls back to 0; with three entries and none flagged it returns 3, which is not
			// below 3, so entry 0 is chosen.
			int selectPos = getSelectPos();
			if(selectPos > -1 && selectPos < this.playList.size())
				setPlayerInfo(setPlayPos(selectPos));
			else
				setPlayerInfo(setPlayPos(0));
		}
	}

	/**
	 * Extras are read in a fixed order: "file" must be applied before "url", since setScheme
	 * decides from isFile whether to split off parameters.
	 */
	public void setPlayerInfo(Intent intent){
		setFile(intent.getBooleanExtra("file",false));
		setNative(intent.getBooleanExtra("Native", false));
		setScheme(intent.getStringExtra("url"));
		
		setPos(intent.getIntExtra("pos",0));
		setLmsOption(intent.getBooleanExtra("lmsoption",false));
		setContinuePlay(intent.getBooleanExtra("continueplay", false));

		setAppPlayFilepath(intent.getStringExtra("filepath"));
		setAppPlayCustomerId(intent.getStringExtra("customerid"));
		setAppUserId(intent.getStringExtra("userId"));
		setAppCid(intent.getStringExtra("cid"));
		// File playback always enables bookmarks. The customer id is compared after lower-casing,
		// so case does not matter.
		if(isFile()){
			setHasBookmark(true);
			String t = getAppPlayCustomerId();
			if(t!=null && t.length()>1 && t.toLowerCase().equals("engdangi"))
				isSWMode=true;
		}
		// The watermark is created before the playlist is read, so setPlayerInfo(VideoInfo) can
		// write the selected entry's watermark settings into it.
		setWaterMarkInfo(intent);
		setPlayList(intent);
	}
	public void setWaterMarkInfo(Intent intent){
		waterMarkInfo = new WaterMarkInfo(intent);
	}
	public void setPlayList(Intent intent){
		// Without a "playlist" extra this leaves playList null, which turns off every playlist
		// method and hasPlayList.
		playList = intent.getParcelableArrayListExtra("playlist");
		if(playList!=null){
			final String logTag = "setPlayList VideoInfo Enum ";
			Logger.i(logTag+"Start");
			Iterator<VideoInfo> iter = playList.iterator();
			VideoInfo info = null;
			while(iter.hasNext()){
				info = iter.next();
				Logger.videoInfo(info);
			}
			Logger.i(logTag+"End");
		}
		if(playList != null && playList.size()>0){
			int selectPos = getSelectPos();
			if(selectPos > -1 && selectPos < playList.size())
				setPlayerInfo(setPlayPos(selectPos));
			else
				setPlayerInfo(setPlayPos(0));
		}
	}

	
	/**
	 * Returns the index of the first entry whose selected flag is set, the list size when none is,
	 * and -1 only for a null list.
	 */
	private int getSelectPos(){
		if(playList==null){
			return -1;
		}
		VideoInfo v = null;
		int idx=0;
		Iterator<VideoInfo> iter = playList.iterator();
		while(iter.hasNext()){
			v = iter.next();
			if(v.isSelected()){
				break;
			}
			idx++;
		}
		return idx;
	}
	
	public VideoInfo getCurentPlayerInfo(){
		return playerInfo;
	}
	/**
	 * A null entry changes nothing, so an out-of-range setPlayPos, which returns null, leaves the
	 * current entry as it was.
	 */
	public void setPlayerInfo(VideoInfo info){
		if(info==null)
			return;
		Logger.videoInfo(info);
		if(playerInfo!=null){
			playerInfo.setSelected(false);
		}
		playerInfo=info;
		playerInfo.setSelected(true);
		setContentPath(playerInfo.getContentPath());
		setContentName(playerInfo.getContentName());
		// Going through setScheme means an entry URL that has one "?" also replaces the stored
		// params.
		setScheme(playerInfo.getUrl());
		if(playerInfo.isFile()){
			setFile(playerInfo.isFile());
			setAppPlayFilepath(playerInfo.getFilePath());
			setAppPlayCustomerId(playerInfo.getCustomerid());
			setAppUserId(playerInfo.getUserId());
			setAppCid(playerInfo.getCid());
			
			// Watermark values are copied only when the entry has text or an image; otherwise the
			// settings already held in waterMarkInfo stay.
			if(waterMarkInfo != null){
				String wmText = playerInfo.getWmText();
				String wmImage = playerInfo.getWmImage();
				boolean isWaterMark = false;
				if(wmText !=null || wmImage !=null){
					isWaterMark = true;
				}
				if(isWaterMark){
					waterMarkInfo.setWaterMark(isWaterMark);
					waterMarkInfo.setWmText(wmText);
					waterMarkInfo.setWmImage(playerInfo.getWmImage());
					waterMarkInfo.setWmColor(playerInfo.getWmColor());
					waterMarkInfo.setWmShadeColor(playerInfo.getWmShadeColor());
					waterMarkInfo.setWmPadding(playerInfo.getWmPadding());
					waterMarkInfo.setWmSize(playerInfo.getWmSize());
					waterMarkInfo.setWmPos(playerInfo.getWmPos());
				}
			}
		}else{
			setAppCid(playerInfo.getCid());
			setBookmarkPos(playerInfo.getBookmarkPos());
			setHasBookmark(playerInfo.getBookmarkUse());
			setSmiUrl(playerInfo.getSubtitleUrl());
			String url = playerInfo.getStreamPath();
			// If the EUC-KR decode fails, the error is logged and the stream path is used
			// undecoded.
			try {
				url = URLDecoder.decode(url,"EUC-KR");
			} catch (UnsupportedEncodingException e) {
				Logger.e("URLDecoder",e);
			}
			setPlayUrl(url);
		}
	}
	public void playerInfoSet(String params){
		// A string under 3 characters, such as "a=", is ignored and the params split from the
		// scheme are parsed instead; a longer string replaces the stored params.
		if(params.length()<3){
			params=getParams();
		}else{
			setParams(params);
		}
		
		// Each token is matched by its key prefix, and unknown keys are skipped. When a key
		// appears twice, the later token overwrites the earlier one.
		String[] p = params.split("&");
		for(String info : p){
			if(info.startsWith("url=")){
				try {
					String value = info.substring(4);
					value = URLDecoder.decode(value,"EUC-KR");
					// With a playlist, the url token is ignored and the URL comes from the
					// selected entry.
					if(!hasPlayList())
						setPlayUrl(value);
				} catch (UnsupportedEncodingException e) {
					Logger.e("URL : ", e);
				}
			}else if(info.startsWith("bookmark_url=")){
				try{
					bookmarkUrl = URLDecoder.decode(info.substring(13), "EUC-KR");
					Logger.player("bookmark_url: "+bookmarkUrl);
				} catch (UnsupportedEncodingException e) {
					Logger.e("BOOK_MARK : ", e);
				}
			}else if(info.startsWith("bookmarkpos=")){
				bookmarkPos = info.substring(12);
				Logger.player("bookmarkpos: "+bookmarkPos);
			}else if(info.startsWith("bookmark_data=")){
				try{
					bookmarkData = URLDecoder.decode(info.substring(14), "EUC-KR");
					Logger.player("bookmark_data: "+bookmarkData);
				} catch (UnsupportedEncodingException e) {
					Logger.e("BOOK_MARK : ", e);
				}
			}else if(info.startsWith("bookmark_use=")){
				String value = info.substring(13);
				setHasBookmark(value);
				Logger.player("bookmark_use: " + hasBookmark);
			}
			else if(info.startsWith("mega_Sendinterval=")){
				String t = info.substring(18);
				if(t!=null && t.length()>0){
					setMegaLMInterval(Integer.parseInt(t));
				}else{
					setMegaLMInterval(0);
				}
				Logger.player("mega_Sendinterval : " + megaLMInterval);
			}else if(info.startsWith("mega_lms=")){
				setMegaLMSUrl(info.substring(9));
				Logger.player("mega_lms : " + megaLMSUrl);
			}else if(info.startsWith("mega_data=")){
				setMegaLMSParam(info.substring(10));
				Logger.player("mega_data : "+megaLMSParam);
			}else if(info.startsWith("pvStartTime=")){
				String t = info.substring(12);
				if(t!=null && t.length()>0){
					t = Integer.parseInt(t)*1000+"";
				}else{
					t="-1";
				}
				Logger.player("pvStartTime : "+t);
				setStartSectionTime(Integer.parseInt(t));				
			}else if(info.startsWith("pvEndTime=")){
				String t = info.substring(10);
				if(t!=null && t.length()>0){
					t = Integer.parseInt(t)*1000+"";
				}else{
					t="-1";
				}
				Logger.player("pvEndTime : "+t);
				setEndSectionTime(Integer.parseInt(t));
			}else if(info.startsWith("sectionstart=")){
				// Unlike pvStartTime, an unparsable value here is caught and becomes 0 rather than
				// throwing.
				String t = info.substring(13);
				if(t!=null && t.length()>0){
					int st;
					try{
						st = Integer.parseInt(t);
					}catch(Exception e){
						st = 0;
					}
					t = st*1000+"";
				}else{
					t="-1";
				}
				Logger.player("sectionstart : "+t);
				setStartSectionTime(Integer.parseInt(t));
			
			}else if(info.startsWith("sectionend=")){
				String t = info.substring(11);
				if(t!=null && t.length()>0){
					int st;
					try{
						st = Integer.parseInt(t);
					}catch(Exception e){
						st = 0;
					}
					t = st*1000+"";
				}else{
					t="-1";
				}
				Logger.player("sectionend : "+t);
				setEndSectionTime(Integer.parseInt(t));
			}else if(info.startsWith("progress=")){
				String value = info.substring(9);
				if(value!=null && value.length()>0){
					setProgressInt(Long.parseLong(value));
				}else{
					setProgressInt(0);
				}
			}
			else if(info.startsWith("return_url=")){
				setReturnUrl(info.substring(11));
			}
			else if(info.startsWith("smi_url=")){
				setSmiUrl(info.substring(8));
			}else if(info.startsWith("d_count=")){
				// If the count does not parse, the previous value is kept, so it stays -1 when it
				// was never set.
				setnDeviceAllowCount(info.substring(8));
			}else if(info.startsWith("restrictionseek=")){
				String value = info.substring(16);
				if(value==null || value.length()==0){
					value="0";
				}
				setSeekable(Integer.parseInt(value));
			}else if(info.toLowerCase().startsWith("useSeekLMS=".toLowerCase())){
				String value = info.substring(11);
				if(value==null || value.length()==0){
					value="0";
				}
				if(Integer.parseInt(value)==1){
					setSeekLMS(true);
				}else{
					setSeekLMS(false);
				}
			}
			else if(info.startsWith("d_id=")){
				setDeviceID(info.substring(5));
			} else if(info.toLowerCase().startsWith("MasterKey=".toLowerCase())){
				if(isMasterKey(info.substring(10)))
					isSWMode = true;
			}
		}
		
		// Without a playlist and without a url token, the base split from the scheme becomes the
		// play URL.
		if(!hasPlayList()){
			String url=getPlayUrlwithOutParam();
			Logger.d("Streaming URL=>"+url);
			if(url==null || url.length()<1){
				url=getScheme();
				Logger.d("Streaming Scheme URL=>"+url);
				setPlayUrl(url);
			}
		}
		
		// The watermark parses its own keys from the same token array.
		if(waterMarkInfo!=null)
			waterMarkInfo.waterMarkSet(p);
		
	}
	public ArrayList<VideoInfo> getPlayList() {
		return playList;
	}
	/**
	 * This is the only watermark accessor that checks for null. waterMarkInfo is created only by
	 * setWaterMarkInfo, so callers should check this before using the getters below.
	 */
	public boolean hasWaterMark(){
		if(waterMarkInfo ==null)
			return false;
		return waterMarkInfo.hasWaterMark();
	}
	
	public int getWmPos(){
		return waterMarkInfo.getWmPos();
	}
	public int getWmPaddingX(){
		return waterMarkInfo.getPaddingX();
	}
	public int getWmPaddingY(){
		return waterMarkInfo.getPaddingY();
	}
	public boolean isWmText(){
		return waterMarkInfo.isText();
	}
	public int getWmSize(){
		return waterMarkInfo.getWmSize();
	}
	public String getWmText(){
		return waterMarkInfo.getWmText();
	}
	public String getWmColor(){
		return waterMarkInfo.getWmColor();
	}
	public String getWmShadeColor(){
		return waterMarkInfo.getWmShadeColor();
	}
	public String getWmImage(){
		return waterMarkInfo.getWmImage();
	}
	
	/**
	 * -1 means no switch to another entry is pending.
	 */
	private int requiredPos=-1;

	/**
	 * Switches to the pending index and then clears it; hasRequiredPos has already dropped a
	 * request for the entry that is already current.
	 */
	public void loadRequiredContent(){
		if(isPlayList() && hasRequiredPos()){
			int index = getRequiredPos();
			int current = getPlayPos();
			selContent(index);
			setRequiredPos(-1);
		}
	}
	
	public void setRequiredPos(int pos){
		requiredPos=pos;
	}
	
	private int getRequiredPos(){
		return requiredPos;
	}
	
	/**
	 * Clears as a side effect: with playPos 2, a pending 2 is reset and false is returned, while a
	 * pending 4 returns true.
	 */
	public boolean hasRequiredPos(){
		int current = getRequiredPos();
		int playPos = getPlayPos();
		if(current == playPos){
			setRequiredPos(-1);
			return false;
		}
		return (getRequiredPos()==-1)?false:true;
	}
	
	/**
	 * An index at or past the list size leaves the current entry and playPos unchanged.
	 */
	public void selContent(int index){
		setPlayerInfo(setPlayPos(index));
	}
	
	/**
	 * Reads playList without a null check, so call it only when isPlayList is true.
	 */
	public boolean hasNext(){
		int size = playList.size();
		int pos = getPlayPos()+1;
		if(pos < size)
			return true;
		return false;
	}
	
	/**
	 * At the end it wraps only when repeat is on: with size 3 and position 2 the next index 3 is
	 * out of range, so it goes to 0 with repeat and returns false without.
	 */
	public boolean nextContent(){
		if(isPlayList()){
			final int size = playList.size();
			int pos = getPlayPos();
			Logger.d("setPlayPos : ["+pos+"]["+size+"]");
			pos+=1;
			if(pos < size){
				setPlayerInfo(setPlayPos(pos));
				return true;
			}else if(isRepeateList()){
				setPlayerInfo(setPlayPos(0));
				return true;
			}
			
		}
		return false;
	}
	private boolean isRepeateList=false;
	/**
	 * From position 0 it wraps to the last entry (size-1) only when repeat is on.
	 */
	public boolean preContent(){
		if(isPlayList()){
			int size = playList.size();
			int pos = getPlayPos();
			Logger.d("setPlayPos : ["+pos+"]["+size+"]");
			if(pos!=0){
				pos-=1;
				setPlayerInfo(setPlayPos(pos));
				return true;
			}else if(isRepeateList()){
				setPlayerInfo(setPlayPos(size-1));
				return true;
			}
		}
		return false;
	}
	
	public int getPlayPos(){
		return playPos;
	}
	
	/**
	 * Returns the entry at pos and makes it current, or null while leaving playPos unchanged when
	 * there is no list or pos is too large.
	 */
	public VideoInfo setPlayPos(int pos){
		Logger.d("setPlayPos : ["+pos+"]");
		if(isPlayList() && hasContents() && playList.size()>pos){
			playPos = pos;
			return playList.get(playPos);
		}
		return null;
	}
	
	public boolean hasContents(){
		return ((isPlayList() && playList.size() > 0 )?true:false);
	}
	
	/**
	 * After the removal the following entry moves into playPos. If the last entry was removed,
	 * playPos equals the new size and nextContent decides: with size 3 and position 2, the size
	 * becomes 2 and it wraps to 0 only with repeat. An emptied list returns false.
	 */
	public boolean deleteContentNext(){
		if(isPlayList()){
			playList.remove(playPos);
			Logger.d("DELETE CONTENT");
			if(hasContents()){
				if(playPos < playList.size()){
					setPlayerInfo(setPlayPos(playPos));
				}else{
					return nextContent();
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the current entry and steps back; from position 0 this succeeds only when repeat is
	 * on.
	 */
	public boolean deleteContentPrev(){
		if(isPlayList()){
			playList.remove(playPos);
			if(hasContents()){
				return preContent();
			}
		}
		return false;
		
	}
	
	public String getContentName() {
		return contentName;
	}

	public String getContentPath() {
		return contentPath;
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public boolean isPlayList(){
		return (playList!=null)?true:false;
	}
	
	/**
	 * For streams the stored params are appended again, so playUrl "base" with params "a=1" gives
	 * "base?a=1"; files return playUrl alone.
	 */
	public String getPlayUrl() {
		if(isStreaming())
			return playUrl+"?"+getParams();
		else
			return playUrl;
	}
	
	public String getPlayUrlwithOutParam() {
		return playUrl;
	}
	
	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public boolean hasPlayList() {
		return (playList!=null)?true:false;
	}
	
	public boolean isNative() {
		return isNative;
	}

	public void setNative(boolean isNative) {
		this.isNative = isNative;
	}

	public boolean isStreaming() {
		return !isFile;
	}
	public boolean isFile(){
		return isFile;
	}
	public void setFile(boolean isFile){
		this.isFile=isFile;
	}
	public int getPos() {
		return pos;
	}

	public boolean isContinuePlay() {
		return isContinuePlay;
	}
	
	public boolean hasPos() {
		return (pos!=0)?true:false;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setContinuePlay(boolean isContinuePlay) {
		this.isContinuePlay = isContinuePlay;
	}

	public String getScheme(){
		return scheme;
	}
	
	/**
	 * Only a URI with exactly one "?" is split, for example "base?param=x=1&y=2" gives scheme
	 * "base" and params "x=1&y=2". The recursive call gets a part without "?", so it just stores
	 * it. In file mode the whole URI becomes playUrl.
	 */
	private void setScheme(String uri){
		scheme=uri;
		if(isStreaming()){
			if(uri==null){
				return;
			}
			String[] p = uri.split("\\?");
			if(p.length==2){
				setScheme(p[0]);
				uri = p[1];
				if(uri.startsWith("param="))
					uri = uri.replaceAll("param=","");
				setParams(uri);
			}
		}else{
			setPlayUrl(uri);
		}
	}
	public void setParams(String p){
		params=p;
	}
	/**
	 * Never returns null, so getPlayUrl does not append the text "null".
	 */
	public String getParams(){
		if(params==null)
			return "";
		return params;
	}



	public String getAppPlayFilepath() {
		return appPlayFilepath;
	}

	public void setAppPlayFilepath(String appPlayFilepath) {
		this.appPlayFilepath = appPlayFilepath;
	}

	public String getAppPlayCustomerId() {
		return appPlayCustomer;
	}

	public void setAppPlayCustomerId(String appPlayCustomer) {
		this.appPlayCustomer = appPlayCustomer;
	}
	
	public String getAppUserId() {
		return appUserId;
	}

	public void setAppUserId(String appUserId) {
		this.appUserId = appUserId;
	}


	public String getAppCid() {
		return appCid;
	}

	public void setAppCid(String appCid) {
		this.appCid = appCid;
	}

	public String getBookmarkUrl() {
		return bookmarkUrl;
	}


	public void setBookmarkUrl(String bookmarkUrl) {
		this.bookmarkUrl = bookmarkUrl;
	}	
	/**
	 * The position is also written to the current entry, so setPlayerInfo restores it when that
	 * streaming entry is selected again.
	 */
	public void registBookMark(String pos){
		Logger.d("PLAY_POS : " + playPos);
		if(isPlayList() && playPos > -1 && playPos < playList.size()){
			playList.get(playPos).setBookmarkPos(pos);
		}
		setBookmarkPos(pos);
	}
	public String getBookmarkPos() {
		return bookmarkPos;
	}

	public void setBookmarkPos(String bookmarkPos) {
		this.bookmarkPos = bookmarkPos;
	}	

	public String getBookmarkData() {
		return bookmarkData;
	}

	public void setBookmarkData(String bookmarkData) {
		this.bookmarkData = bookmarkData;
	}	

	public boolean hasBookmark() {
		return hasBookmark;
	}

	/**
	 * Only "1" enables bookmarks. A null or empty value leaves the flag unchanged, and any other
	 * non-numeric text makes parseInt throw.
	 */
	public void setHasBookmark(String value) {
		if(value != null && value.length()>0){
			this.hasBookmark = Integer.parseInt(value) == 1;
		}
	}

	public void setHasBookmark(boolean hasBookmark) {
		this.hasBookmark = hasBookmark;
	}

	public boolean hasMegaLMInterval() {
		return hasMegaLMInterval;
	}

	public int getMegaLMInterval() {
		return megaLMInterval;
	}

	public void setMegaLMInterval(int megaLMInterval) {
		this.megaLMInterval = megaLMInterval;
		this.hasMegaLMInterval = true;
	}

	public String getMegaLMSUrl() {
		return megaLMSUrl;
	}
	public boolean hasMegaLMSUrl() {
		return (megaLMSUrl != null);
	}
	/**
	 * If decoding fails, the undecoded value is stored.
	 */
	public void setMegaLMSUrl(String megaLMSUrl) {
		try {
			megaLMSUrl = URLDecoder.decode(megaLMSUrl,"EUC-KR");
		} catch (UnsupportedEncodingException e1) {
			Logger.e("setMegaLMSUrl",e1);
		}
		this.megaLMSUrl = megaLMSUrl;
	}

	public boolean hasMegaLMSParam() {
		return (megaLMSParam != null);
	}
	public String getMegaLMSParam() {
		return megaLMSParam;
	}

	public void setMegaLMSParam(String megaLMSParam) {
		try {
			megaLMSParam = URLDecoder.decode(megaLMSParam,"EUC-KR");
		}catch (UnsupportedEncodingException e1) {
			Logger.e("setMegaLMSParam",e1);
		}
		this.megaLMSParam = megaLMSParam;
	}

	public boolean isLmsOption() {
		return lmsOption;
	}

	public void setLmsOption(boolean lmsOption) {
		this.lmsOption = lmsOption;
	}
	
	public boolean hasProgress(){
		return hasProgress;
	}

	public long getProgressInt() {
		return progressInt;
	}

	/**
	 * Seconds in, milliseconds stored: 30 becomes 30000. hasProgress is then true whatever the
	 * value.
	 */
	public void setProgressInt(long progressValue) {
		this.progressInt = progressValue*1000;
		this.hasProgress = true;
	}

	
	public boolean hasReturnUrl(){
		if(returnUrl==null || "".equals(returnUrl))
			return false;
		return true;
	}
	public String getReturnUrl() {
		return returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		try {
			returnUrl = URLDecoder.decode(returnUrl,"EUC-KR");
		} catch (UnsupportedEncodingException e1) {
			Logger.e("setReturnUrl : ", e1);
		}
		this.returnUrl = returnUrl;
	}
	public String getSmiPath() {
		if(smiPath==null)
			return "";
		return smiPath;
	}

	public void setSmiPath(String smiPath) {
		this.smiPath = smiPath;
	}

	public String getSmiUrl() {
		return smiUrl;
	}

	public boolean hasSMIUrl() {
		return (smiUrl != null);
	}
	
	public void setSmiUrl(String smiUrl) {
		if(smiUrl!=null){
			try {
				smiUrl = URLDecoder.decode(smiUrl,"EUC-KR");
			} catch (UnsupportedEncodingException e) {
				Logger.e("Smi : ", e);
			}
		}
		this.smiUrl = smiUrl;
	}
	/**
	 * -1 means no count was given (unDeviceCheck), and 0 is what hasDeviceCheck() tests for.
	 */
	private int nDeviceAllowCount = -1;
	public int getnDeviceAllowCount() {
		return nDeviceAllowCount;
	}

	public void setnDeviceAllowCount(String cnt) {
		try{
			this.nDeviceAllowCount = Integer.parseInt(cnt);
		}catch(Exception e){
			Logger.e("setnDeviceAllowCount",e);
		}
	}
	
	private String deviceID = "";

	public String getDeviceID() {
		if(deviceID != null)
			return deviceID.trim();
		else
			return "";
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	public boolean unDeviceCheck(){
		return (nDeviceAllowCount==-1)?true:false;
	}
	public boolean hasDeviceCheck(){
		return (nDeviceAllowCount==0)?true:false;
	}
	private String [] deviceIds=null;

	/**
	 * Device ids are "#"-separated, trimmed and compared ignoring case. This call also rebuilds
	 * the cached deviceIds array that enableDevice uses.
	 */
	public boolean hasDeviceCheck(String t){
		deviceIds = getDeviceID().split("#");
		for(String d:deviceIds){
			if(d.trim().equalsIgnoreCase(t)){
				return true;
			}
		}
		return false;
	}
	/**
	 * The id array is built once and reused. Compares the number of ids to the allowed count:
	 * "a#b" with a count of 3 gives true. An empty id string still splits into one element.
	 */
	public boolean enableDevice(){
		if(deviceIds==null){
			deviceIds = getDeviceID().split("#");
		}
		
		Logger.i("enableDevice  =>"+deviceIds.length);
		return (deviceIds.length < getnDeviceAllowCount())? true:false;
	}
	
	public boolean isSwDecoderMode(){
		return isSWMode;
	}
	
	/**
	 * Set from the restrictionseek token; an empty value becomes 0.
	 */
	int seekAble=0;
	public int getSeekable() {
		return seekAble;
	}

	public void setSeekable(int seekAble) {
		this.seekAble = seekAble;
	}
	
	/**
	 * Both times are in milliseconds, and -1 means unset.
	 */
	private int nStartSectionTime = -1;
	private int nEndSectionTime = -1;
	private boolean sectionPlayEnabled=false;

	public int getStartSectionTime() {
		return nStartSectionTime;
	}

	public void setStartSectionTime(int nStartSectionTime) {
		this.nStartSectionTime = nStartSectionTime;
	}
	
	public int getEndSectionTime() {
		return nEndSectionTime;
	}

	public void setEndSectionTime(int nEndSectionTime) {
		this.nEndSectionTime = nEndSectionTime;
	}

	public boolean isSectionPlayEnabled() {
		// Enabled only when end is positive, start is not negative and end is after start: start
		// 10000 with end 5000 gives false.
		if (nEndSectionTime <= 0 || nStartSectionTime < 0 || nEndSectionTime <= nStartSectionTime)
			sectionPlayEnabled = false;
		else
			sectionPlayEnabled = true;
		return sectionPlayEnabled;
	}

	
	/**
	 * For a streaming playlist, finds the entry whose stream path matches the current one
	 * (ignoring case) and sets its content position to 0, then logs every entry.
	 */
	public void resetContentPos(){
		if(isStreaming() && isPlayList()){
			int index=-1;
			int tokenIdx=0;
			Iterator <VideoInfo> iter = playList.iterator();
			VideoInfo info = null;
			while(iter.hasNext()){
				info = iter.next();
				if(info.getStreamPath()!=null && info.getStreamPath().equalsIgnoreCase(playerInfo.getStreamPath())){
					index = tokenIdx;
					break;
				}
				tokenIdx++;
			}
			Logger.i("setPlayList VideoInfo=index=="+index);
			info = playList.get(index);
			info.setContentPos(0);
		}
		if(playList!=null){
			final String logTag = "setPlayList VideoInfo Enum ";
			Logger.i(logTag+"Start2222222");
			Iterator<VideoInfo> iter = playList.iterator();
			VideoInfo info = null;
			while(iter.hasNext()){
				info = iter.next();
				Logger.videoInfo(info);
			}
			Logger.i(logTag+"End22222222222");
		}
	}
	
	/**
	 * A resume position comes from the current entry only for a streaming entry in a playlist; in
	 * every other case it is 0.
	 */
	public int  getPlayListStartPos(){
		if(playerInfo!=null && !playerInfo.isFile() && isPlayList()){
			Logger.i("getPlayListStartPos=["+playerInfo.getContentPos()+"]");
			return playerInfo.getContentPos();
		}else{
			return 0;
		}
	}

	boolean isSeekLMS = false;

	public void setSeekLMS(boolean isSeekLMS) {
		this.isSeekLMS = isSeekLMS;
	}
	public boolean getSeekLMS(){
		return isSeekLMS;
	}

	public boolean isRepeateList() {
		return isRepeateList;
	}

	public void setRepeateList(boolean isRepeateList) {
		this.isRepeateList = isRepeateList;
	}

	// Master keys that switch the player to software decoding
	private static boolean isMasterKey(String key){
		// The key must be exactly five characters; the comparison ignores case, and any other
		// length returns false.
		if(key!=null && key.length()==5){
			return (key.toLowerCase().equals("engda")||
					key.toLowerCase().equals("ildan")||
					key.toLowerCase().equals("gongd")||
					key.toLowerCase().equals("china")||
					key.toLowerCase().equals("nonsu")||
					key.toLowerCase().equals("gongi")||
					key.toLowerCase().equals("gyung")||
					key.toLowerCase().equals("bupgu")||
					key.toLowerCase().equals("finan")||
					key.toLowerCase().equals("soban")||
					key.toLowerCase().equals("jadan"));
		}
		return false;
	}
}

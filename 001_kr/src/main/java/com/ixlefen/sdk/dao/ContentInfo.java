package com.ixlefen.sdk.dao;

import java.util.HashMap;

/**
 * 콘텐츠 목록에 들어가야할 정보 또는 Playlist에서 사용하는 정보를 사용하기 위한 클래스 <br>
 */
public class ContentInfo {

	/**
	 * 저장 시간
	 */
	private long 	saveTime;
	
	private String content;
	
	private String _id;
	
	/**
	 * 정보의 출처를 구분하기 위한 값
	 */
	private String customer;
	
	/**
	 * 콘텐츠 고유번호
	 */
	private String cid;
	private String userid, customerid;
	private int folder; // 0 : folder , 1 : Content

	/**
	 * 이미지 주소
	 */
	private String image;

	/**
	 * 파일 경로
	 */
	private String filepath;
	
	/**
	 * 플레이 시간
	 */
	private long playtime;
	
	/**
	 * 플레이 리스트 비디오명
	 */
	private String playlistvideoname;
	
	/**
	 * duration
	 */
	private long duration;
	
	private long lastplaytime;
	
	/**
	 * 이 콘텐츠가 속해있는 폴더
	 */
	private String parent;
	
	private int position;

	/**
	 * 재생하기위한 정보를 가지고 있는 Content
	 */
	private Content playinfo;
	
	/**
	 * 에러 메시지
	 */
	private String errMsg;
	
	/**
	 * 에러 메시지를 반환한다.
	 * @return String
	 */
	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	public long getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		// Null or empty text leaves the current value unchanged. Any other non-numeric text throws
		// NumberFormatException.
		if( saveTime!=null && !"".equals( saveTime ) ) {
			this.saveTime = Long.parseLong( saveTime );
		}
	}

	public void setSaveTime(long saveTime) {
		this.saveTime = saveTime;
	}

	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	/**
	 * getPlayinfo
	 * @return Content
	 */
	public Content getPlayinfo() {
		return playinfo;
	}
	
	/**
	 * setPlayinfo
	 * @param info
	 */
	public void setPlayinfo(Content info) {
		playinfo = info;
	}
	
	/**
	 * 정보의 출처를 구분하기 위한 값
	 * @return String
	 */
	public String getCustomer() {
		return customer;
	}

	/**
	 * 정보의 출처를 구분하기 위한 값을 설정한다.
	 * @param customer
	 */
	public void setCustomer(String customer) {
		this.customer = customer;
	}


	/**
	 * All fields stay null or 0 until set.
	 */
	public ContentInfo() {
		
	}
	
	/**
	 * Every value is cast to String, so a value of another type throws ClassCastException. Keys
	 * are read as they stand, including "colurmn" for content and "playingtime" for playtime.
	 */
	public ContentInfo(HashMap<String,Object> item) {
		
		String parent = (String)item.get("parent");
		String content = (String)item.get("colurmn");
		String _id = (String)item.get("_id");
		String filePath = (String)item.get("filePath");
		String folder = (String)item.get("folder");
		String customer = (String)item.get("customer");
		String savetime = (String)item.get("savetime");
		String cid = (String)item.get("cid");
		String userid = (String)item.get("userid");
		String customerid = (String)item.get("customerid");
		String position = (String)item.get("position");
		String playingtime = (String)item.get("playingtime");
		String image = (String)item.get("image");
		String playlistvideoname = (String)item.get("playlistvideoname");
		String duration = (String)item.get("duration");	
		String lastplaytime = (String)item.get("lastplaytime");	
		
		this.setContent(content);
		// folder, position, playingtime, duration and lastplaytime must be numeric strings. A
		// missing or non-numeric one throws NumberFormatException and construction stops.
		this.setFolder(Integer.parseInt(folder));
		this.set_id(_id);
		this.setFilePath(filePath);
		this.setParent(parent);
		
		this.setCustomer(customer);
		
		this.setCid(cid);
		// Unlike the numeric fields, a null or empty savetime is tolerated and leaves saveTime at
		// 0.
		this.setSaveTime(savetime);
		
		this.setUserid(userid);
		this.setCustomerid(customerid);
		
		this.setPosition(Integer.parseInt(position));
		this.setPlaytime(Long.parseLong(playingtime));
		
		this.setImage(image);
		this.setPlaylistvideoname(playlistvideoname);
		this.setDuration(Long.parseLong(duration));
		this.setLastplaytime(Long.parseLong(lastplaytime));
	}

	/**
	 * isFolder
	 * @return boolean
	 */
	public boolean isFolder() {
		// True only for 0. Every other value, not just 1, counts as content.
		if(folder==0)
			return true;
		return false;
	}

	/**
	 * setFolder
	 * @param folder
	 */
	public void setFolder(int folder) {
		this.folder = folder;
	}
	
	/**
	 * getContent
	 * @return String
	 */
	public String getContent() {
		return content;
	}
	
	/**
	 * setContent
	 * @param content
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	/**
	 * getParent
	 * @return String
	 */
	public String getParent() {
		return parent;
	}
	
	/**
	 * setParent
	 * @param parent
	 */
	public void setParent(String parent) {
		this.parent = parent;
	}
	
	
	public int getPosition() {
		return position;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	/**
	 * get_id
	 * @return String
	 */
	public String get_id() {
		return _id;
	}
	
	/**
	 * set_id
	 * @param _id
	 */
	public void set_id(String _id) {
		this._id = _id;
	}

	/**
	 * getFilePath
	 * @return String
	 */
	public String getFilePath() {
		return filepath;
	}
	
	/**
	 * setFilePath
	 * @param filePath
	 */
	public void setFilePath(String filePath) {
		this.filepath = filePath;
	}

	public long getPlaytime() {
		return playtime;
	}

	public void setPlaytime(long playingTime) {
		this.playtime = playingTime;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPlaylistvideoname() {
		return playlistvideoname;
	}

	public void setPlaylistvideoname(String playlistvideoname) {
		this.playlistvideoname = playlistvideoname;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public long getLastplaytime() {
		return lastplaytime;
	}

	public void setLastplaytime(long lastplaytime) {
		this.lastplaytime = lastplaytime;
	}



}

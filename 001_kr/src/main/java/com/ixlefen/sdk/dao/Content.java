package com.ixlefen.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.sdk.manager.Logger;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 콘텐츠를 재생하기 위한 재생정보 Class <br> 
 * userid, customerid 는 해당 컨텐츠를 조회또는 재생할 때 필요한정보이다.<br>
 */
public class Content implements Parcelable {

	/**
	 * 콘텐츠의 경로를 지정한다. <br>
	 */
	private String contentpath;

	/**
	 * 기기를 사용하는 고객사의 고유번호를 설정한다. <br>
	 */
	private String customerid;

	/**
	 * 고객사가 부여한 고유한 사용자 아이디를 설정한다. <br>
	 */
	private String userid;

	/**
	 * 콘텐츠 사용자에게 컨텐츠 사용 시작시간을 지정한다. <br>
	 * 
	 * HH:mm yyyy-MM-dd <br>
	 * 기본값은 -1 <br>
	 */
	private String play_start_date;
	
	/**
	 * 콘텐츠 사용자에게 컨텐츠 사용 종료시간을 지정한다. <br>
	 * 
	 * HH:mm yyyy-MM-dd <br>
	 * 기본값은 -1 <br>
	 */
	private String play_end_date;
	
	/**
	 * 콘텐츠 사용자에게 허용할 재생가능시간(재생시간)을 지정한다. <br>
	 * 
	 * 기본값은 -1 <br>
	 */
	private long resttime;
	
	/**
	 * 콘텐츠 사용자에게 컨텐츠 사용 횟수을 지정한다. <br>
	 * 
	 * 기본값은 -1 <br>
	 */	
	private int play_count;

	/**
	 * 잔여횟수 설정
	 */
	private int rest_play_count;
	
	/**
	 * 기간종료가 되어 만료된 경우 0이 아닌 값, 아닌경우 0 
	 */
	private int expired;
	
	/**
	 * 서버에 저장된 콘텐츠 고유번호<br>
	 */
	private String cid;

	/**
	 * 다운로드 URL을 설정한다. <br>
	 */
	private String downloadUrl;

	/**
	 * 에러 코드 값 보유 변수
	 */
	private int errCode;

	/**
	 * DRM 콘텐츠 여부
	 */
	private boolean isDRM;

	/**
	 * constructor function
	 */
	public Content() {
		contentpath = "";
		customerid = "";
		userid = "";
		// "-1" and -1 mark an unset limit; expired 0 means not expired.
		play_start_date = "-1";
		play_end_date = "-1";
		resttime = -1;
		play_count = -1;
		rest_play_count = -1;
		expired = 0;
		cid = "";
		downloadUrl = "";
		errCode = 0;
		isDRM = false;
	}
	
	/**
	 * Fields come only from the parcel. The default constructor's values are not applied first.
	 */
	public Content(Parcel orig) {
		readFromParcel(orig);
	}
	
	public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {

		@Override
		public Content createFromParcel(Parcel src) {
			return new Content(src);
		}

		@Override
		public Content[] newArray(int size) {
			return new Content[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// Write order must match readFromParcel exactly, 13 values with one per field. A new field
		// has to be added at the same position in both methods.
		dest.writeString(contentpath);
		dest.writeString(customerid);
		dest.writeString(userid);
		dest.writeString(play_start_date);
		dest.writeString(play_end_date);
		dest.writeLong(resttime);
		dest.writeInt(play_count);
		dest.writeInt(rest_play_count);
		dest.writeInt(expired);
		dest.writeString(cid);
		dest.writeString(downloadUrl);
		dest.writeInt(errCode);
		// The flag travels as an int because it is read back with readInt. On reading, only 1
		// gives true and any other value gives false.
		dest.writeInt(isDRM ? 1 : 0);
	}
	
	private void readFromParcel(Parcel src) {
		contentpath = src.readString();
		customerid = src.readString();
		userid = src.readString();
		play_start_date = src.readString();
		play_end_date = src.readString();
		resttime = src.readLong();
		play_count = src.readInt();
		rest_play_count = src.readInt();
		expired = src.readInt();
		cid = src.readString();
		downloadUrl = src.readString();
		errCode = src.readInt();
		
		if(src.readInt() == 1) {
			setDRM(true);
		} else {
			setDRM(false);
		}
	}

	/**
	 * from JSON 을 사용해서 Json 객체에서 재생정보를 새로만든다.<br>
	 * 서버에서 받아온 데이타를처리할때 사용하는 생성자함수다.
	 * @param obj JSON
	 */
	public Content(JSONObject obj) throws JSONException {
		 // Every key read with getString, getInt or getLong is required. A missing key throws
		 // JSONException and no Content is built. downloadUrl stays null and errCode 0 here,
		 // unlike the default constructor's values.
		 setPlay_start_date( obj.getString("play_start_date") );
		 setPlay_end_date( obj.getString("play_end_date")  );
		 setResttime(  (long)obj.getLong("resttime" ) );
		 setPlay_count(  obj.getInt("play_count") );
		 setRest_play_count(  obj.getInt("rest_play_count") );
		 setExpired(  obj.getInt("expired") );

		try{
			// Decoded as UTF-8. If decoding fails, e.g. on a malformed percent escape, the raw
			// value is stored instead. A missing key still throws from the fallback.
			String content_path = URLDecoder.decode( obj.getString("content_path" ), "utf-8");
			Logger.d("JSON Content :" + content_path );
		  
			setContentPath( content_path );
		}catch(Exception err){
			setContentPath( obj.getString("content_path" ) );
		}
		
		 setCid( obj.getString("cid") );
		 setUserid( obj.getString("userid") );
		 setCustomerid( obj.getString("customerid") );
		 
		 // This runs after expired is taken from JSON, so for this cid it overrides the server
		 // value. The comparison ignores case.
		 if(getCid().equalsIgnoreCase("duks9")){
			 setExpired(1);
		 }
	     
		 // Content built from JSON is always marked DRM.
		 setDRM( true );
		   
		  
	}

	/**
	 * 에러 코드를 반환한다.
	 * @return int
	 */
	public int getErrCode() {
		return errCode;
	}

	/**
	 * 에러 코드를 설정한다.
	 */
	public void setErrCode( int errCode ) {
		this.errCode = errCode;
	}

	/**
	 * getDownloadUrl
	 * 
	 * @return String
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * setDownloadUrl
	 * 
	 * @param download_url
	 */
	public void setDownloadUrl(String download_url) {
		downloadUrl = download_url;
	}

	/**
	 * getCid
	 * 
	 * @return String
	 */
	public String getCid() {
		return cid;
	}

	/**
	 * setCid
	 * 
	 * @param cid
	 */
	public void setCid(String cid) {
		this.cid = cid;
	}

	/**
	 * getContentPath
	 * 
	 * @return String
	 */
	public String getContentPath() {
		return contentpath;
	}

	/**
	 * setContentPath
	 * 
	 * @param content_path
	 */
	public void setContentPath(String content_path) {
		contentpath = content_path;
	}

	/**
	 * getCustomerid
	 * 
	 * @return String
	 */
	public String getCustomerid() {
		return customerid;
	}

	/**
	 * setCustomerid
	 * 
	 * @param customerid
	 */
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	/**
	 * getUserid
	 * 
	 * @return String
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * setUserid
	 * 
	 * @param userid
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * getPlay_start_date
	 * 
	 * @return String
	 */
	public String getPlay_start_date() {
		return play_start_date;
	}

	/**
	 * setPlay_start_date
	 * 
	 * @param play_start_date
	 */
	public void setPlay_start_date(String play_start_date) {
		this.play_start_date = play_start_date;
	}

	/**
	 * getPlay_end_date
	 * 
	 * @return String
	 */
	public String getPlay_end_date() {
		return play_end_date;
	}

	/**
	 * setPlay_end_date
	 * 
	 * @param play_end_date
	 */
	public void setPlay_end_date(String play_end_date) {
		this.play_end_date = play_end_date;
	}

	/**
	 * getResttime
	 * 
	 * @return long
	 */
	public long getResttime() {
		return resttime;
	}

	/**
	 * setResttime
	 * 
	 * @param resttime
	 */
	public void setResttime(long resttime) {
		this.resttime = resttime;
	}

	/**
	 * getPlay_count
	 * 
	 * @return int
	 */
	public int getPlay_count() {
		return play_count;
	}

	/**
	 * setPlay_count
	 * 
	 * @param play_count
	 */
	public void setPlay_count(int play_count) {
		this.play_count = play_count;
	}

	/**
	 * getRest_play_count
	 * 
	 * @return int
	 */
	public int getRest_play_count() {
		return rest_play_count;
	}

	/**
	 * setRest_play_count
	 * 
	 * @param rest_play_count
	 */
	public void setRest_play_count(int rest_play_count) {
		this.rest_play_count = rest_play_count;
	}

	/**
	 * 기간종료가 되어 만료된 경우 true 아닌경우 false 
	 * @return boolean
	 */
	public boolean isExpired() {
		// Any nonzero value counts as expired, not only 1.
		return expired != 0;
	}
	
	
	/**
	 * 기간종료가 되어 만료된 경우 0이 아닌 값, 아닌경우 0 
	 * @return int
	 */
	public int getExpired() {
		return expired;
	}

	/**
	 * Content Expired 유무를 설정한다
	 * 
	 * @param expired
	 */
	public void setExpired(int expired) {
		this.expired = expired;
	}



	public boolean isDRM() {
		return isDRM;
	}

	public void setDRM(boolean isDRM) {
		this.isDRM = isDRM;
	}

}

/*
 * Fills one playlist item in one of three ways: from a content element's child nodes for a stream,
 * from a database row map for a downloaded file, or from a Parcel when it passes between
 * components. The file flag records which source built it, and hasVideo depends on that flag.
 * Content info, watermark settings, selection and the native URL come only from setters and the
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * or every later field is read into the wrong slot.
 */
package com.ixlefen.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.sdk.dao.Content;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.HashMap;

/**
 * One item of a playlist: a downloaded file (a PLAYLIST row) or a stream (a content element of the
 * XML playlist), with its content info, watermark and position.
 */
public class VideoInfo implements Parcelable {
	private int id;
	/**
	 * Set only through setSelected or a Parcel; a new item starts unselected.
	 */
	private boolean selected;
	/**
	 * True for database-row items and false for XML items; hasVideo checks the file on storage
	 * only when this is true.
	 */
	private boolean file;
	private String filePath;
	private String url;
	private String streamPath;
	private String contentPath;
	private String contentName;
	private String customer;
	private String customerid;
	private String userId;
	private String cid;
	private String subtitleUrl;
	private String bookmarkPos = "";
	private String bookmarkUse = "";
	private int contentPos;
	private String nativeURL;
	private boolean lmsOption;
	/**
	 * Watermark settings, filled only through their setters or a Parcel; null and 0 until set.
	 */
	private String wmText, wmColor, wmShadeColor, wmImage, wmPadding;
	private int wmSize, wmPos;
	/**
	 * The SDK content record; while it is null, isExpired is false and getExpiredCode is 0.
	 */
	private Content contentInfo;

	/** A content element of the XML stream playlist: its child elements by name. */
	public VideoInfo(NodeList list) {
		file = false;
		for (int i = 0; i < list.getLength(); i++) {
			Node node = list.item(i);
			// Whitespace text and comment nodes between elements are skipped, so only element
			// children are read.
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			String value = node.getTextContent() == null ? "" : node.getTextContent().trim();
			// Tag names are lowercased, so "<URL>" and "<url>" both match.
			String tag = node.getNodeName().toLowerCase();
			// Numeric tags go through parseInt, so "<pos>abc</pos>" gives 0, and tags not listed
			// here are ignored.
			if ("id".equals(tag)) id = parseInt(value);
			else if ("title".equals(tag)) contentName = value;
			else if ("url".equals(tag)) { streamPath = value; url = value; }
			else if ("smi_url".equals(tag)) subtitleUrl = value;
			else if ("cid".equals(tag)) cid = value;
			else if ("bookmarkpos".equals(tag)) bookmarkPos = value;
			else if ("bookmark_use".equals(tag)) bookmarkUse = value;
			else if ("pos".equals(tag)) contentPos = parseInt(value);
		}
		// A stream item uses its URL as its file path, so getFilePath is not null whenever a url
		// tag was present.
		filePath = streamPath;
	}

	/** A PLAYLIST row of the content database. */
	public VideoInfo(HashMap<String, Object> map) {
		file = true;
		// A missing _id gives str null, parseInt then fails and catches the exception, so the id
		// is 0.
		id = parseInt(str(map.get("_id")));
		customerid = str(map.get("customerid"));
		cid = str(map.get("cid"));
		contentPath = str(map.get("pathname"));
		contentName = str(map.get("content"));
		filePath = str(map.get("filePath"));
		customer = str(map.get("customer"));
		userId = str(map.get("userid"));
	}

	/**
	 * Keeps absence as null and does not turn it into the string "null", so missing columns stay
	 * null.
	 */
	private static String str(Object o) {
		return o == null ? null : o.toString();
	}

	/**
	 * Leading and trailing spaces are trimmed, so " 42 " gives 42; null or non-numeric input gives
	 * 0.
	 */
	private static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Reads the fields in the order writeToParcel wrote them; booleans travel as ints, where any
	 * non-zero value reads as true.
	 */
	protected VideoInfo(Parcel in) {
		id = in.readInt();
		selected = in.readInt() != 0;
		file = in.readInt() != 0;
		filePath = in.readString();
		url = in.readString();
		streamPath = in.readString();
		contentPath = in.readString();
		contentName = in.readString();
		customer = in.readString();
		customerid = in.readString();
		userId = in.readString();
		cid = in.readString();
		subtitleUrl = in.readString();
		bookmarkPos = in.readString();
		bookmarkUse = in.readString();
		contentPos = in.readInt();
		nativeURL = in.readString();
		lmsOption = in.readInt() != 0;
		wmText = in.readString();
		wmColor = in.readString();
		wmShadeColor = in.readString();
		wmImage = in.readString();
		wmPadding = in.readString();
		wmSize = in.readInt();
		wmPos = in.readInt();
		// Content's own class loader is used, so the nested Parcelable can be rebuilt when read in
		// another component.
		contentInfo = in.readParcelable(Content.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(selected ? 1 : 0);
		dest.writeInt(file ? 1 : 0);
		dest.writeString(filePath);
		dest.writeString(url);
		dest.writeString(streamPath);
		dest.writeString(contentPath);
		dest.writeString(contentName);
		dest.writeString(customer);
		dest.writeString(customerid);
		dest.writeString(userId);
		dest.writeString(cid);
		dest.writeString(subtitleUrl);
		dest.writeString(bookmarkPos);
		dest.writeString(bookmarkUse);
		dest.writeInt(contentPos);
		dest.writeString(nativeURL);
		dest.writeInt(lmsOption ? 1 : 0);
		dest.writeString(wmText);
		dest.writeString(wmColor);
		dest.writeString(wmShadeColor);
		dest.writeString(wmImage);
		dest.writeString(wmPadding);
		dest.writeInt(wmSize);
		dest.writeInt(wmPos);
		// The content record is written last, matching the last read in the Parcel constructor.
		dest.writeParcelable(contentInfo, flags);
	}

	@Override
	public int describeContents() {
		// 0 means the flattened item carries no file descriptors.
		return 0;
	}

	/**
	 * The CREATOR that the Parcelable contract needs, so items can be read back from an Intent or
	 * Bundle.
	 */
	public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
		@Override
		public VideoInfo createFromParcel(Parcel in) {
			return new VideoInfo(in);
		}

		@Override
		public VideoInfo[] newArray(int size) {
			return new VideoInfo[size];
		}
	};

	public int getId() { return id; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public boolean isFile() { return file; }
	public String getFilePath() { return filePath; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getStreamPath() { return streamPath; }
	public String getContentPath() { return contentPath; }
	public String getContentName() { return contentName; }
	public String getCustomer() { return customer; }
	public String getCustomerid() { return customerid; }
	public String getUserId() { return userId; }
	public String getCid() { return cid; }
	public String getSubtitleUrl() { return subtitleUrl; }
	public String getBookmarkPos() { return bookmarkPos; }
	public void setBookmarkPos(String bookmarkPos) { this.bookmarkPos = bookmarkPos; }
	public String getBookmarkUse() { return bookmarkUse; }
	public int getContentPos() { return contentPos; }
	public void setContentPos(int contentPos) { this.contentPos = contentPos; }
	public String getNativeURL() { return nativeURL; }
	public void setNativeURL(String nativeURL) { this.nativeURL = nativeURL; }
	public void setLmsOption(boolean lmsOption) { this.lmsOption = lmsOption; }

	public void setContentInfo(Content content) { contentInfo = content; }
	public boolean hasContentInfo() { return contentInfo != null; }
	public boolean isExpired() { return contentInfo != null && contentInfo.isExpired(); }
	/**
	 * The error code comes from the content record; with no record the code is 0.
	 */
	public int getExpiredCode() { return contentInfo == null ? 0 : contentInfo.getErrCode(); }
	/** A file item whose file is still on the storage. */
	public boolean hasVideo() { return !file || (filePath != null && new File(filePath).exists()); }

	public String getWmText() { return wmText; }
	public void setWmText(String wmText) { this.wmText = wmText; }
	public String getWmColor() { return wmColor; }
	public void setWmColor(String wmColor) { this.wmColor = wmColor; }
	public int getWmSize() { return wmSize; }
	public void setWmSize(int wmSize) { this.wmSize = wmSize; }
	public String getWmShadeColor() { return wmShadeColor; }
	public void setWmShadeColor(String wmShadeColor) { this.wmShadeColor = wmShadeColor; }
	public String getWmImage() { return wmImage; }
	public void setWmImage(String wmImage) { this.wmImage = wmImage; }
	public String getWmPadding() { return wmPadding; }
	public void setWmPadding(String wmPadding) { this.wmPadding = wmPadding; }
	public int getWmPos() { return wmPos; }
	public void setWmPos(int wmPos) { this.wmPos = wmPos; }
}

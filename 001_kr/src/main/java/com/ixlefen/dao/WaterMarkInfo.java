/*
 * Holds the player's watermark settings. They are filled either from Intent extras when the object
 * is built or from a split query string passed to waterMarkSet(String[]). The enabled flag decides
 * whether the Intent extras are read at all. Whether text is present then decides whether text
 * styling or an image path is read. The colour getters prepend "#", and the padding getters parse
 * the stored "x,y" string on every call.
 */
package com.ixlefen.dao;

import android.content.Intent;

import com.ixlefen.player.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WaterMarkInfo {
	
	/**
	 * Starts false; it is switched on by the "waterMark" extra, or by any wm_text or wm_image
	 * entry in a query.
	 */
	private boolean isWaterMark = false;
	private String wmText;
	private String wmColor;
	private int wmSize = 0;
	private String wmShadeColor;
	private String wmImage;
	private String wmPadding;
	/**
	 * Defaults to 2, the same default the Intent path uses when the wmPos extra is absent.
	 */
	private int wmPos = 2;
	private boolean isText;
	
	public WaterMarkInfo(Intent intent){
		setWaterMark(intent.getBooleanExtra("waterMark",false));
		// When the flag is false, no other extra is read and every field keeps its default.
		if(hasWaterMark()) {
			waterMarkSet(intent);
		}
	}
	
	public boolean hasWaterMarkImg() {
		if(wmImage != null) return true;
		return false;
	}
	
	public boolean hasWaterMark() {
		return isWaterMark;
	}
	
	public void setWaterMark(boolean _isWatermark) {
		isWaterMark = _isWatermark;
	}
	
	/**
	 * Each entry is matched by its "key=" prefix, and unknown keys are ignored. A non-numeric
	 * wm_size or wm_pos makes Integer.parseInt throw NumberFormatException out of this method, so
	 * the entries after it are not applied.
	 */
	public void waterMarkSet(String[] query){
		for(String queryStr : query) {
			if(queryStr.startsWith("wm_text=")) {
				setWaterMark(true);
				wmText = queryStr.substring("wm_text=".length());
				Logger.player("WMTEXT : "+wmText);
			}
			else if(queryStr.startsWith("wm_color=")) {
				wmColor = queryStr.substring("wm_color=".length());
				Logger.player("WMCOLOR : "+wmColor);
			}
			else if(queryStr.startsWith("wm_size=")) {
				wmSize = Integer.parseInt(queryStr.substring("wm_size=".length()));
				Logger.player("WMSIZE : "+wmSize);
			}
			else if(queryStr.startsWith("wm_shade_color=")) {
				wmShadeColor = queryStr.substring("wm_shade_color=".length());
				Logger.player("WMSHADECOLOR : "+wmShadeColor);
			}
			else if(queryStr.startsWith("wm_padding=")) {
				wmPadding = queryStr.substring("wm_padding=".length());
				Logger.player("WMPADDING : "+wmPadding);
			}
			else if(queryStr.startsWith("wm_pos=")) {
				wmPos = Integer.parseInt(queryStr.substring("wm_pos=".length()));
				Logger.player("WMPOS : "+wmPos);
			}
			else if(queryStr.startsWith("wm_image=")) {
				try {
					// Only the image value is percent-decoded, using the EUC-KR charset; every
					// other value is stored raw. If decoding throws, the image stays unset and
					// this entry does not turn the flag on.
					wmImage = URLDecoder.decode(queryStr.substring("wm_image=".length()), "EUC-KR");
					setWaterMark(true);
					Logger.player("WMIMAGE : "+wmImage);
				} catch (UnsupportedEncodingException e) {
					Logger.e("WM_IMAGE : ",e);
				}
			}
		}
	}
	
	private void waterMarkSet(Intent intent) {
		setWmText(intent.getStringExtra("wmText"));
		// Text counts only when it is non-null and non-empty. Otherwise the image extra is read
		// instead, and colour, size and shade keep their defaults.
		if(isText()) {
			setWmColor(intent.getStringExtra("wmColor"));
			setWmSize(intent.getIntExtra("wmSize",0));
			setWmShadeColor(intent.getStringExtra("shadeColor"));
		} else {
			setWmImage(intent.getStringExtra("wmImage"));
		}
		setWmPadding(intent.getStringExtra("wmPadding"));
		setWmPos(intent.getIntExtra("wmPos",2));
	}
	public String getWmText() {
		return wmText;
	}
	public void setWmText(String wmText) {
		this.wmText = wmText;
	}
	public String getWmColor() {
		// A stored value v is returned as "#" + v; no format check is made.
		return "#"+wmColor;
	}
	public void setWmColor(String wmColor) {
		this.wmColor = wmColor;
	}
	public int getWmSize() {
		return wmSize;
	}
	public void setWmSize(int wmSize) {
		this.wmSize = wmSize;
	}
	public String getWmShadeColor() {
		return "#"+wmShadeColor;
	}
	public void setWmShadeColor(String wmShadeColor) {
		this.wmShadeColor = wmShadeColor;
	}
	public String getWmImage() {
		return wmImage;
	}
	public void setWmImage(String wmImage) {
		this.wmImage = wmImage;
	}
	public String getWmPadding() {
		return wmPadding;
	}
	public void setWmPadding(String wmPadding) {
		this.wmPadding = wmPadding;
	}
	public int getWmPos() {
		return wmPos;
	}
	public void setWmPos(int wmPos) {
		this.wmPos = wmPos;
	}
	public boolean isText() {
		if(wmText != null && !"".equals(wmText)) return true;
		return false;
	}
	public boolean isWaterMark() {
		return isWaterMark;
	}
	/**
	 * Padding is stored as "x,y", so "10,20" gives 10. A null padding gives 0, and a parse failure
	 * is logged and also gives 0.
	 */
	public int getPaddingX() {
		int x = 0;
		try {
			String padding = getWmPadding();
			String[] parts = null;
			if(padding != null) {
				parts = padding.split(",");
				x = Integer.parseInt(parts[0]);
			}
			
		} catch(Exception e) {
			Logger.e("getPaddingX",e);
		}
		return x;
	}
	/**
	 * "10,20" gives 20. "10" has no second part, so the array index exception is caught and 0 is
	 * returned.
	 */
	public int getPaddingY() {
		int y = 0;
		try {
			String padding = getWmPadding();
			String[] parts = null;
			
			if(padding != null) {
				parts = padding.split(",");
				y = Integer.parseInt(parts[1]);
			}
		} catch(Exception e) {
			Logger.e("getPaddingY",e);
		}
		return y;
	}
	
	
	
	
}

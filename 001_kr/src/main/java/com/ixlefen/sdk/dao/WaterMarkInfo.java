/*
 * Holds a player's watermark settings and fills them from one of four sources: Intent extras, an
 * array of key=value strings, an &-joined string, or JSON nested under "watermarkcontext". A
 * watermark is either text, when wmText is non-empty, or an image; the Intent and JSON loaders use
 * isText to decide which of the two to read. The string loaders overwrite only the fields whose
 * keys appear, so absent keys keep their defaults. The color getters normalize hex values to a
 * single leading '#', and padding stays an "x,y" string that is parsed when read.
 */
package com.ixlefen.sdk.dao;

import android.content.Intent;

import com.ixlefen.sdk.manager.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterMarkInfo {
	private boolean isWaterMark = false;
	private boolean isText =  false;
	private int wmSize = 0;
	/**
	 * Same default position that the Intent loader falls back to when "wmPos" is absent.
	 */
	private int wmPos = 2;
	private String wmText = null;
	private String wmColor = "FFFFFF";
	private String wmShadeColor = "000000";
	private String wmImage = null;
	/**
	 * Kept as "x,y" and split on the comma by getPaddingX and getPaddingY.
	 */
	private String wmPadding = "0,0"; 
	
	public WaterMarkInfo(){
		setWaterMark(false);
	}
	/**
	 * The other extras are read only when the "waterMark" flag is true; otherwise every field
	 * keeps its default.
	 */
	public WaterMarkInfo(Intent intent){
		super();
		setWaterMark(intent.getBooleanExtra("waterMark", false));
		
		if(hasWaterMark()) {
			waterMarkSet(intent);
		}
	}
	
	public boolean hasWaterMarkImg(){
		return wmImage!=null;
	}
	
	public boolean hasWaterMark(){
		return isWaterMark;
	}
	
	public void setWaterMark(boolean isWaterMark){
		this.isWaterMark = isWaterMark;
	}

	/**
	 * Each entry is matched by prefix, and the substring offset equals the prefix length:
	 * "wm_pos=3" gives substring(7), which is "3". Only wm_text and wm_image turn the watermark
	 * on. Colors shorter than six characters fall back to the default, and unknown keys are
	 * ignored.
	 */
	public void waterMarkSet(String staticManifestParams[]){
		for(String s : staticManifestParams){
			if(s.startsWith("wm_text=")) {
				setWaterMark(true);
				wmText = s.substring(8);
				Logger.player("WMTEXT : "+wmText);
			} else if(s.startsWith("wm_color=")){
				wmColor = s.substring(9);
				if(wmColor == null ||wmColor.length()<6)
					wmColor = "FFFFFF";
				
				Logger.player("WMCOLOR : "+wmColor);
				
			} else if(s.startsWith("wm_size=")){
				// Integer.parseInt throws NumberFormatException on a non-numeric value, and
				// nothing here catches it.
				wmSize = Integer.parseInt(s.substring(8));
				Logger.player("WMSIZE : "+ wmSize);
			} else if(s.startsWith("wm_shade_color=")){
				wmShadeColor = s.substring(15);		
				
				Logger.player("WMSHADECOLOR : "+wmShadeColor);
				if(wmShadeColor == null ||wmShadeColor.length()<6)
					wmShadeColor = "000000";
			} else if(s.startsWith("wm_padding=") ){
				wmPadding = s.substring(11);				
				Logger.player("WMPADDING : "+wmPadding);
			} else if(s.startsWith("wm_pos=") ){
				wmPos = Integer.parseInt(s.substring(7));
				Logger.player("WMPOS : "+wmPos);
			} else if(s.startsWith("wm_image=")) {
				try {
					// The image value is URL-decoded with the EUC-KR charset.
					wmImage = URLDecoder.decode(s.substring(9), "EUC-KR");
					setWaterMark(true);
					Logger.player("WMIMAGE : "+wmImage);
				} catch (UnsupportedEncodingException e) {
					Logger.e("WM_IMAGE : ", e);
				}
			}
		}
	}
	
	/**
	 * Splits on '&' and then applies the same rules as the array version; "wm_text=Hi&wm_size=20"
	 * gives two entries.
	 */
	public void waterMarkSet(String params){
		String wmParams[] = params.split("&");
		if(wmParams == null || wmParams.length == 0)
			return;
		for(String s : wmParams){
			if(s.startsWith("wm_text=")) {
				setWaterMark(true);
				wmText = s.substring(8);
				Logger.player("WMTEXT : "+wmText);
			} else if(s.startsWith("wm_color=")){
				wmColor = s.substring(9);
				if(wmColor == null ||wmColor.length()<6)
					wmColor = "FFFFFF";
				
				Logger.player("WMCOLOR : "+wmColor);
				
			} else if(s.startsWith("wm_size=")){
				wmSize = Integer.parseInt(s.substring(8));
				Logger.player("WMSIZE : "+ wmSize);
			} else if(s.startsWith("wm_shade_color=")){
				wmShadeColor = s.substring(15);		
				
				Logger.player("WMSHADECOLOR : "+wmShadeColor);
				if(wmShadeColor == null ||wmShadeColor.length()<6)
					wmShadeColor = "000000";
			} else if(s.startsWith("wm_padding=") ){
				wmPadding = s.substring(11);				
				Logger.player("WMPADDING : "+wmPadding);
			} else if(s.startsWith("wm_pos=") ){
				wmPos = Integer.parseInt(s.substring(7));
				Logger.player("WMPOS : "+wmPos);
			} else if(s.startsWith("wm_image=")) {
				try {
					wmImage = URLDecoder.decode(s.substring(9), "EUC-KR");
					setWaterMark(true);
					Logger.player("WMIMAGE : "+wmImage);
				} catch (UnsupportedEncodingException e) {
					Logger.e("WM_IMAGE : ", e);
				}
			}
		}
	}	
	
	/**
	 * A JSONException from a missing "watermarkcontext", "wm_padding" or "wm_pos" turns the
	 * watermark off, but fields already written are kept.
	 */
	public void waterMarkSet(JSONObject watermarkcontext){
		
		try {
			JSONObject wmJson = watermarkcontext.getJSONObject("watermarkcontext");
			
			
			// Errors in the wm_text block are caught on their own, so an image-only config still
			// goes on to the image and padding steps.
			try{
				JSONObject wmText = wmJson.getJSONObject("wm_text");
				setWmText(wmText.getString("text"));
				setWmColor(wmText.getString("color"));
				setWmSize(wmText.getInt("size"));
				setWmShadeColor(wmText.getString("shade_color"));
			}catch(Exception e){
				e.printStackTrace();
			}
			
			setWaterMark(true);
		
		
		if(!isText()){
			// getString throws when "wm_image" is missing, which lands in the outer catch and
			// clears the flag.
			String image = wmJson.getString("wm_image");
			if(image!=null && !"".equals(image)){
				setWmImage(image);
				setWaterMark(true);
			}
		}
			
			setWmPadding(wmJson.getString("wm_padding"));			
			setWmPos(wmJson.getInt("wm_pos"));
			
			
		} catch (JSONException e) {
			e.printStackTrace();
			
			setWaterMark(false);
		}
	}
	
	/**
	 * Parse errors are swallowed, so invalid JSON leaves the current state unchanged.
	 */
	public void waterMarkSetWithJSON(String varjson){
		JSONObject json;
		try {
			json = new JSONObject(varjson);
			
			waterMarkSet(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * wmText is read first because isText decides the branch. In the image branch, wmImage becomes
	 * null if the extra is absent.
	 */
	private void waterMarkSet(Intent intent){
		setWmText(intent.getStringExtra("wmText"));
		if(isText()) {
			String color = intent.getStringExtra("wmColor");
			if(color==null || color.length()<6)
				color = "FFFFFF";
			setWmColor(color);
			setWmSize(intent.getIntExtra("wmSize", 0));
			String shadeColor = intent.getStringExtra("shadeColor");
			if(shadeColor==null || shadeColor.length()<6)
				shadeColor = "000000";
			
			setWmShadeColor(shadeColor );
		
		}else
		setWmImage(intent.getStringExtra("wmImage"));
		
		// A missing extra stores null; the padding getters then return 0.
		setWmPadding(intent.getStringExtra("wmPadding"));
		setWmPos(intent.getIntExtra("wmPos", 2));
		
	}
	
	public int getWmPos() {
		return wmPos;
	}
	public void setWmPos(int wmPos) {
		this.wmPos = wmPos;
	}
	public String getWmText() {
		return wmText;
	}
	public void setWmText(String wmText) {
		this.wmText = wmText;
	}
	/**
	 * Writes the normalized value back to the field. "#FF0000" is stored as "FF0000" and returned
	 * as "#FF0000", while null or a one-character value yields "#FFFFFF".
	 */
	public String getWmColor() {
		Logger.i("getWmColor=="+wmColor);
		if(wmColor==null || wmColor.length()<=1){
			wmColor = "FFFFFF";
		}else if(wmColor.charAt(0) =='#'){
			wmColor = wmColor.substring(1);
		}
			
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

	/**
	 * Works like getWmColor, but defaults to "#000000".
	 */
	public String getWmShadeColor() {
		Logger.i("getWmShadeColor=="+wmShadeColor);
		if(wmShadeColor==null || wmShadeColor.length()<=1){
			wmShadeColor = "000000";
		}else if(wmShadeColor.charAt(0) =='#'){
			wmShadeColor = wmShadeColor.substring(1);
		}
		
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
	/**
	 * An empty string counts as no text, so image handling applies.
	 */
	public boolean isText() {
		return wmText != null && !"".equals(wmText);
	}
	public boolean isWaterMark() {
		return isWaterMark;
	}
	
	/**
	 * "10,20" gives 10. A value that cannot be parsed, such as " 5", is logged and gives 0.
	 */
	public int getPaddingX(){
		String padding = getWmPadding();
		int paddingX=0;
		if(padding != null){
			try {
				paddingX = Integer.parseInt(padding.split(",")[0]);
			} catch (Exception e) {
				Logger.e("getPaddingX", e);
			}
		}
		return paddingX;
	}
	
	/**
	 * A value without a comma, such as "10", throws ArrayIndexOutOfBoundsException on index 1; it
	 * is caught and 0 is returned.
	 */
	public int getPaddingY(){
		String padding = getWmPadding();
		int paddingY=0;
		if(padding != null){
			try {
				paddingY = Integer.parseInt(padding.split(",")[1]);
			} catch (Exception e) {
				Logger.e("getPaddingY", e);
			}
		}
		return paddingY;
	}
}

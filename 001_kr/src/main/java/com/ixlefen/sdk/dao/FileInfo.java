package com.ixlefen.sdk.dao;

import org.json.JSONObject;

/**
 * What the DRM core tells of one content folder (getFileInfo): the answer's fields as given.
 */
public class FileInfo {
	private JSONObject info;

	public FileInfo(JSONObject obj) {
		info = obj;
	}
}

package com.ixlefen.dao;

import java.util.HashMap;

/**
 * One row of the PROJECT table (a playlist of downloaded files) and how many files it holds.
 */
public class ProjectInfo {
	private int id;
	private String name;
	private int position;
	private int subContentSize;

	public ProjectInfo(HashMap<String, Object> map) {
		id = toInt(map.get("_id"));
		name = (String) map.get("projectname");
		position = toInt(map.get("position"));
	}

	private static int toInt(Object value) {
		try {
			return value == null ? 0 : Integer.parseInt(value.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean hasContents() {
		return subContentSize > 0;
	}

	public void setSubContentSize(int size) {
		subContentSize = size;
	}
}

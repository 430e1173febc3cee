/*
 * Holds a fixed tag id plus a title and thumbnail resource id. Only tagId is final, so the other
 * two stay writable within the package.
 */
package kr.cysalix.android.ui.model;

public class LinkItem {
	private final int tagId;
	String title;
	int thumbnailResId;

	public LinkItem(int tagId, String title, int thumbnailResId) {
		this.tagId = tagId;
		this.title = title;
		this.thumbnailResId = thumbnailResId;
	}

	public int getTagId() {
		return tagId;
	}

	public String getTitle() {
		return title;
	}

	public int getThumbnailResId() {
		return thumbnailResId;
	}

}

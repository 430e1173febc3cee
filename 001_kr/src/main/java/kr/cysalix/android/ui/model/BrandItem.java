/*
 * Holds an icon resource id, a URL and a name. The public constructor sets them, but the public
 * fields stay writable.
 */
package kr.cysalix.android.ui.model;

public class BrandItem {
	private BrandItem() {
	}

	public BrandItem(int iconResId, String url, String name) {
		this.iconResId = iconResId;
		this.url = url;
		this.name = name;
	}

	public String url;
	public int iconResId;
	public String name;

	public String getUrl() {
		return url;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getName() {
		return name;
	}
}

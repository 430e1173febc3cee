package com.peldavo.nplayer.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An external subtitle source: its name (file name or language label), its URL and its MIME type.
 */
public class SubtitleInfo implements Parcelable {
	private final String name;
	private final String url;
	private final String mimeType;

	public SubtitleInfo(String name, String url, String mimeType) {
		this.name = name;
		this.url = url;
		this.mimeType = mimeType;
	}

	protected SubtitleInfo(Parcel in) {
		this(in.readString(), in.readString(), in.readString());
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getMimeType() {
		return mimeType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(url);
		dest.writeString(mimeType);
	}

	public static final Creator<SubtitleInfo> CREATOR = new Creator<SubtitleInfo>() {
		@Override
		public SubtitleInfo createFromParcel(Parcel in) {
			return new SubtitleInfo(in);
		}

		@Override
		public SubtitleInfo[] newArray(int size) {
			return new SubtitleInfo[size];
		}
	};
}

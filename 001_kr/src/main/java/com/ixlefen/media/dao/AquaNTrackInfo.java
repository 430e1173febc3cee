/*
 * A description of one media track: its type code, name, language and enabled state. All four are
 * set by the constructor and can only be read afterwards.
 */
package com.ixlefen.media.dao;

/**
 * MediaPlayer에서 audio, video, subtitle의 정보를 가져오기 위한 class
 */
public class AquaNTrackInfo {
	/**
	 * Type codes 0 to 3; the constructor stores any int it is given without checking it.
	 */
	public final static int MEDIA_TRACK_TYPE_UNKNOWN = 0;
    public final static int MEDIA_TRACK_TYPE_VIDEO = 1;
    public final static int MEDIA_TRACK_TYPE_AUDIO = 2;
    public final static int MEDIA_TRACK_TYPE_SUBTITLE = 3;

	/**
	 * These defaults are always overwritten by the constructor, even with null.
	 */
	private String mName = "Unknown";
	private String mLanguage = "und";
	private int mTrackType = MEDIA_TRACK_TYPE_UNKNOWN;
	private boolean mEnabled = false;
	public AquaNTrackInfo(int trackType, String name, String language, boolean isEnabled)
	{
		mTrackType = trackType;
		mName = name;
		mLanguage = language;
		mEnabled = isEnabled;
	}
	public String getName()
	{
		return mName;
	}
	public String getLanguage()
	{
		return mLanguage;
	}
	public int getTrackType()
	{
		return mTrackType;
	}
	public boolean isEnabled()
	{
		return mEnabled;
	}
	
}

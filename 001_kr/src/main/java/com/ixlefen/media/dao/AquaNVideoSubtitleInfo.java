package com.ixlefen.media.dao;

/**
 * 3rd party app에서 넘어온 external subtitle 정보 관리. URL, MimeType을 관리
 */
public class AquaNVideoSubtitleInfo {
	private String url = "";
    private String mimeType = "";

    /**
     * These replace the "" defaults, so null arguments stay null.
     */
    public AquaNVideoSubtitleInfo(String url , String mimeType)
    {
        this.url = url;
        this.mimeType = mimeType;
    }
    public String getMimeType()
    {
        return mimeType;
    }

    public String getUrl()
    {
        return url;
    }
}

/*
 * One playlist entry: a URL, a title, an optional file name and type, and a subtitle list that is
 * created on demand.
 */
package com.ixlefen.media.dao;

import java.util.ArrayList;

public class AquaNVideoPlayListItem {
    private String title;
    private String url;
    private ArrayList<AquaNVideoSubtitleInfo> subtitles;
    private String fileName;
    private int fileType;

    /**
     * The short form sets an empty file name and file type 0.
     */
    public AquaNVideoPlayListItem(String url, String title)
    {
        this.url = url;
        this.title = title;
        this.fileName = "";
        this.fileType = 0;
        this.subtitles = null;
    }

    public AquaNVideoPlayListItem(String url, String title, String fileName, int fileType)
    {
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.fileType = fileType;
        this.subtitles = null;
    }

    /**
     * The list is created on the first add, so until then getSubtitles returns null and callers
     * must check for it.
     */
    public void addSubtitle(String url, String mimeType)
    {
        if(subtitles == null)
        {
            subtitles= new ArrayList<AquaNVideoSubtitleInfo>();
        }
        subtitles.add(new AquaNVideoSubtitleInfo(url,mimeType));
    }
    public String getFileName()
    {
        return fileName;
    }
    public int getFileType()
    {
        return fileType;
    }

    /**
     * Returns the internal list itself, so changes made by a caller are visible in this item.
     */
    public ArrayList<AquaNVideoSubtitleInfo> getSubtitles()
    {
        return subtitles;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }


}

/*
 * Describes one playable entry (its URL, title, file name, file-type code and size) plus subtitle
 * lists and playback choices, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share a fixed field order. Each subtitle list travels
 * as a count, followed by an array only when the count is positive. Duration, position, config,
 * the subtitle-track map and the audio and video track indexes are not parceled, so a copy rebuilt
 * from a Parcel has 0, null and -1 in them.
 */
package com.peldavo.nplayer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldavo.common.widget.MagicTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaPlayerItem implements Parcelable {
    /**
     * fileType stores one of these codes as given; nothing here checks a value against the list.
     */
    public static final int FILE_TYPE_UNKNOWN = 0x0000;
    public static final int FILE_TYPE_GENERIC_FILE = 0x0001;
    public static final int FILE_TYPE_AUDIO = 0x0003;
    public static final int FILE_TYPE_VIDEO = 0x0005;
    public static final int FILE_TYPE_IMAGE = 0x0007;
    public static final int FILE_TYPE_DIRECT_URL = 0x000b;
    public static final int FILE_TYPE_SUBTITLE = 0x0009;
    public static final int FILE_TYPE_DIRECTORY = 0x10000;
    public static final int FILE_TYPE_PLAYLIST = 0x30000;
    
    private String url;
    private String title;
    private String fileName;
    private ArrayList<SubtitleInfo> subtitles;
    /**
     * subtitles accepts duplicates, while extSubtitles is kept unique by URL.
     */
    private ArrayList<SubtitleInfo> extSubtitles;
    private int fileType;
    private long fileSize;
    private double duration;
    private double position;
    /**
     * True after every constructor, and the only boolean that survives a Parcel round trip.
     */
    private boolean regRecentPlayInfo = true;
    private MagicTextView.NotchHelper config;
    private HashMap<Integer, Boolean> selectSubtitleTrackMap;
    /**
     * Stays -1 until set. Neither index nor selectSubtitleTrackMap is written to the Parcel.
     */
    private int selectAudioTrackIndex = -1;
    private int selectVideoTrackIndex = -1;

    /**
     * fileName copies title, and fileSize stays 0.
     */
    public MediaPlayerItem(String url, String title) {
        this.url = url;
        this.title = title;
        this.fileName = title;
        this.fileType = FILE_TYPE_UNKNOWN;
    }
    
    public MediaPlayerItem(String url, String title, String fileName, int fileType, long fileSize) {
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }
    
    /**
     * Leaves every field at its default: null strings and lists, fileType 0 (FILE_TYPE_UNKNOWN),
     * regRecentPlayInfo true and track indexes -1.
     */
    public MediaPlayerItem() {
    }
    
    public void setConfig(MagicTextView.NotchHelper helper) {
        config = helper;
    }
    
    public MagicTextView.NotchHelper getConfig() {
        return config;
    }
    
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }
    
    public long getFileSize() {
        return fileSize;
    }
    
    public double getDuration() {
        return duration;
    }

    public double getPosition() {
        return position;
    }

    public void setDuration(double d) {
        duration = d;
    }

    public void setPosition(double d) {
        position = d;
    }
    
    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show here.
     */
    public void setSelectSubtitleTrackMap(HashMap<Integer, Boolean> map) {
        selectSubtitleTrackMap = map;
    }
    
    public HashMap<Integer, Boolean> getSelectSubtitleTrackMap() {
        return selectSubtitleTrackMap;
    }
    
    public void setSelectAudioTrackIndex(int index) {
        selectAudioTrackIndex = index;
    }
    
    public int getSelectAudioTrackIndex() {
        return selectAudioTrackIndex;
    }
    
    public void setSelectVideoTrackIndex(int index) {
        selectVideoTrackIndex = index;
    }
    
    public int getSelectVideoTrackIndex() {
        return selectVideoTrackIndex;
    }
    
    public void setRegRecentPlayInfo(boolean value) {
        this.regRecentPlayInfo = value;
    }
    
    public boolean isRegRecentPlayInfo() {
        return regRecentPlayInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A count of 0 means no array
     * follows, so each array read must stay behind its count check, or every later read would
     * shift. An empty list that was written out comes back null, because no list is created for a
     * count of 0.
     */
    public MediaPlayerItem(Parcel in) {
        url = in.readString();
        title = in.readString();
        fileName = in.readString();
        fileType = in.readInt();
        fileSize = in.readLong();

        if (in.readInt() > 0) {
            Parcelable[] parceables = in.readParcelableArray(SubtitleInfo.class.getClassLoader());
            subtitles = new ArrayList<SubtitleInfo>();
            for (Parcelable p : parceables)
                subtitles.add((SubtitleInfo)p);
        }
        if (in.readInt() > 0) {
            Parcelable[] parceables = in.readParcelableArray(SubtitleInfo.class.getClassLoader());
            extSubtitles = new ArrayList<SubtitleInfo>();
            for (Parcelable p : parceables)
                extSubtitles.add((SubtitleInfo)p);
        }
        // Any value other than 1 reads as false.
        regRecentPlayInfo = (in.readInt() == 1) ? true : false;
    }

    /**
     * Creates the list on first use and does not check for duplicates.
     */
    public void addSubtitle(String lang, String url, String filename) {
        if (subtitles == null)
            subtitles = new ArrayList<SubtitleInfo>();
        subtitles.add(new SubtitleInfo(lang, url, filename));
    }
    
    /**
     * A freshly created list needs no duplicate check. Otherwise the entry already present for a
     * URL wins: adding en and then fr for the same URL keeps only the en entry.
     */
    public void addExtSubtitle(String lang, String url, String filename) {
        if (extSubtitles == null)
            extSubtitles = new ArrayList<SubtitleInfo>();
        else {
            for (SubtitleInfo info : extSubtitles) {
                if (info.getUrl().equals(url))
                    return;
            }
        }
        extSubtitles.add(new SubtitleInfo(lang, url, filename));
    }
    
    /**
     * Sets the list back to null, so getExtSubtitles then returns null rather than an empty list.
     */
    public void clearExtSubtitles() {
        if (extSubtitles != null) {
            extSubtitles.clear();
            extSubtitles = null;
        }
    }

    /**
     * Both list getters return the internal list, so edits by a caller change this item.
     */
    public ArrayList<SubtitleInfo> getSubtitles() {
        return subtitles;
    }
    
    public List<SubtitleInfo> getExtSubtitles() {
        return extSubtitles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(fileName);
        dest.writeInt(fileType);
        dest.writeLong(fileSize);
        // Writes the count first and the array only if the list is non-empty, matching the reads
        // in the Parcel constructor.
        if (subtitles != null) {
            dest.writeInt(subtitles.size());
            if (subtitles.size() > 0)
                dest.writeParcelableArray(subtitles.toArray(new SubtitleInfo[subtitles.size()]), flags);
        } else
            dest.writeInt(0);
        if (extSubtitles != null) {
            dest.writeInt(extSubtitles.size());
            if (extSubtitles.size() > 0)
                dest.writeParcelableArray(extSubtitles.toArray(new SubtitleInfo[extSubtitles.size()]), flags);
        } else
            dest.writeInt(0);
        dest.writeInt(regRecentPlayInfo ? 1 : 0);
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild items and arrays of items
     * from a Parcel.
     */
    public static final Parcelable.Creator<MediaPlayerItem> CREATOR = new Parcelable.Creator<MediaPlayerItem>() {
        public MediaPlayerItem createFromParcel(Parcel in) {
            return new MediaPlayerItem(in);
        }

        public MediaPlayerItem[] newArray(int size) {
            return new MediaPlayerItem[size];
        }
    };
}

/*
 * Describes one media track, its type, name, subtype, language, enabled flag and a string map of
 * format details, built either from explicit values or from a JSON object. JSON parsing fills the
 * map with width and height for "Video", sampleRate and channel for "Audio", and leaves it empty
 * with the unknown type for anything else. isEqual compares type, name, subtype, language and the
 * format maps by contents, using compareEntries for the maps.
 */
package com.peldavo.nplayer.media;

import com.peldavo.common.widget.MagicTextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple object for retrieving the inforamtion an individual media track
 */
public class TrackInfo {
    public static final String TAG = "TrackInfo";

    /**
     * Gets the track name
     */
    private String mName = "Unknown";

    public String getName() {
        return mName;
    }
    
    public static final int MEDIA_TRACK_TYPE_UNKNOWN = 0;
    public static final int MEDIA_TRACK_TYPE_VIDEO = 1;
    public static final int MEDIA_TRACK_TYPE_AUDIO = 2;
    public static final int MEDIA_TRACK_TYPE_SUBTITLE = 3;
	
    private int mSubtype = MEDIA_TRACK_TYPE_UNKNOWN;
    
    public int getSubtype() {
    	return mSubtype;
    }
    
    
    /**
     * Gets the language code of the track.
     */
    private String mLanguage = "und";
    public String getLanguage () {
        return mLanguage;
    }
    
    /**
     * Set track type using above media track type definitions
     */
    private int mTrackType = MEDIA_TRACK_TYPE_UNKNOWN;
    public int getTrackType () {
        return mTrackType;
    }

    private boolean mEnabled = false;
    public boolean isEnabled () { return mEnabled; }
    /**
     * Set Media format in a key/vaalue format
     */
    private Map<String,String> mMediaFormat;
    
    /**
     * Returns the stored map itself; the explicit constructor keeps the caller's map, so the
     * caller's later changes show here.
     */
    public Map<String, String> getMediaFormat(){
    	return mMediaFormat;
    }

    /**
     * Set only when JSON parsing reads a video track; false otherwise.
     */
    private boolean mIsDivxPacked;

    /**
     * Null unless the JSON has a "description" key.
     */
    private String mDescription;

    public String getDescription() { return mDescription; }

    public boolean get(String key) {
        // "isDivxPacked", ignoring case, is the only key recognised; any other key returns false.
        // key must be non-null.
        if (key.equalsIgnoreCase("isDivxPacked")) {
            return mIsDivxPacked;
        }
        return false;
    }
    
    /**
     * Compare two maps and return true if they are the same
     */
    private static <K extends Comparable<? super K>, V> boolean compareEntries(
    				Map<K,V> map1, Map<K,V> map2) {
    	Set<K> set = new HashSet<K>(); 
    	// The union of both key sets catches a key present in only one map, e.g. {width=1} against
    	// {width=1, height=2} fails on height.
    	set.addAll(map1.keySet());
    	set.addAll(map2.keySet());
    	for (K k : set) {
    		// The containsKey check tells a missing key from a key mapped to null.
    		if ((map1.containsKey(k) != map2.containsKey(k)) ||
    				!equal(map1.get(k),map2.get(k))) {
    			return false;
    		}
    	}
    	return true;
    }
    
    private static boolean equal(Object o1, Object o2) {
    	// Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
    	return o1 == o2 || (o1 != null && o1.equals(o2));
    }
    
    public TrackInfo (
    		int trackType,
    		Map<String,String> mediaFormat,
            String name,
            int subtype,
            String language,
            boolean enabled) {
    	// Values are stored as given; isEqual calls compareTo on name and language, so both must
    	// be non-null for it to work.
    	mTrackType = trackType;
    	mMediaFormat = mediaFormat;
        mName = name;
        mSubtype = subtype;
        mLanguage = language;
        mEnabled = enabled;
    }

    public TrackInfo (String jsonString) throws JSONException {
        // Malformed JSON throws JSONException here before init runs.
        JSONObject jsonTrack = new JSONObject(jsonString);
        init(jsonTrack);
    }

    public TrackInfo (JSONObject jsonTrack) throws JSONException {
        init(jsonTrack);
    }

    private void init(JSONObject jsonTrack) throws JSONException {
        // type, name, subtype, language and enabled are required; a missing key makes the getter
        // throw JSONException, while description is optional.
        String trackType = jsonTrack.getString("type");
        String name = jsonTrack.getString("name");
        int subtype = jsonTrack.getInt("subtype");
        String language = jsonTrack.getString("language");
        boolean enabled = jsonTrack.getBoolean("enabled");
        if (jsonTrack.has("description")) {
            mDescription = jsonTrack.getString("description");
        }


        Map<String, String> mediaFormat = null;

        // Type names are matched ignoring case.
        if (trackType.equalsIgnoreCase("Video")) {
            // Read with getString, so the map holds these values as strings.
            String width = jsonTrack.getString("width");
            String height = jsonTrack.getString("height");
            // The flag is read from the "divx_packed" key by NotchHelper.readFlag.
            mIsDivxPacked = MagicTextView.NotchHelper.readFlag(jsonTrack, "divx_packed");
            mediaFormat = new HashMap<String,String>();
            mediaFormat.put("width", width);
            mediaFormat.put("height", height);
            // This parser never yields MEDIA_TRACK_TYPE_SUBTITLE.
            mTrackType = MEDIA_TRACK_TYPE_VIDEO;
            mMediaFormat = mediaFormat;
        }
        else if (trackType.equalsIgnoreCase("Audio")) {
            String sampleRate = jsonTrack.getString("sampleRate");
            String channel = jsonTrack.getString("channel");
            mediaFormat = new HashMap<String,String>();
            mediaFormat.put("sampleRate", sampleRate);
            mediaFormat.put("channel", channel);
            mTrackType = MEDIA_TRACK_TYPE_AUDIO;
            mMediaFormat = mediaFormat;
        }
        else {
            // Any other type gets an empty map rather than null, so isEqual compares its entries
            // instead of references.
            mediaFormat = new HashMap<String,String>();
            mTrackType = MEDIA_TRACK_TYPE_UNKNOWN;
            mMediaFormat = mediaFormat;
        }
        mName = name;
        mSubtype = subtype;
        mLanguage = language;
        mEnabled = enabled;
    }

    /**
     * Check if TrackInfo is same as another one
     * 
     * @return true if same
     */
    public boolean isEqual(TrackInfo t) {
        // check track type, name, subtype, language and mediaformat   
         return (getTrackType() == t.getTrackType() &&
                 getName().compareTo(t.getName()) == 0 && 
                 getSubtype() == t.getSubtype() &&
                 getLanguage().compareTo(t.getLanguage()) == 0 &&
                 (getMediaFormat() == null || t.getMediaFormat() == null
                         ? getMediaFormat() == t.getMediaFormat()
                         : compareEntries(getMediaFormat(), t.getMediaFormat()))
                 );
    }
}
